/*
 * Collects the cardholder name, bank and card number, refuses to send while any of them is empty,
 * and passes them to AddBankPresenter.add_bank. Success arrives through add_bank and failure
 * through showErrorMsg. On failure the screen only shows a toast and leaves the filled form open
 * for another try.
 */
package com.pelronix.teabusiness.ui.money;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.even.AddBankEvent;
import com.pelronix.teabusiness.ui.mvp.AddBankPresenter;
import com.pelronix.teabusiness.ui.mvp.AddBankView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡: on success posts AddBankEvent and returns RESULT_OK, so both card lists reload.
 */
@BindLayoutRes(R.layout.activity_add_bank_card)
public class BusinessAddBankCardActivity extends BaseActivity<AddBankPresenter> implements AddBankView {

    @BindView(R.id.et_add_bank_card_name)
    EditText mName;
    @BindView(R.id.et_add_bank_card_bank)
    EditText mBank;
    @BindView(R.id.et_add_bank_card_number)
    EditText mNumber;

    @Override
    public AddBankPresenter initPresenter() {
        return new AddBankPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("添加银行卡");
        findViewById(R.id.btn_add_bank_card).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The checks run in field order and stop at the first empty one, so only one toast
                // shows. Text is not trimmed, so input of only spaces passes.
                if (TextUtils.isEmpty(mName.getText().toString())) {
                    showToast("请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mBank.getText().toString())) {
                    showToast("请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(mNumber.getText().toString())) {
                    showToast("请输入银行卡号");
                    return;
                }
                // The keys bankname and account match the field names that BankCardBean later
                // lists.
                Map<String, Object> map = new HashMap<>();
                map.put("name", mName.getText().toString());
                map.put("bankname", mBank.getText().toString());
                map.put("account", mNumber.getText().toString());
                getPresenter().add_bank(map);
            }
        });
    }

    /**
     * Left empty because the form loads no data when it opens.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void add_bank(DataBean dataBean) {
        showToast("添加成功");
        // Posting the event and setting RESULT_OK before finish lets both an open card list and a
        // caller waiting for a result reload.
        EventBusUtil.post(new AddBankEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
