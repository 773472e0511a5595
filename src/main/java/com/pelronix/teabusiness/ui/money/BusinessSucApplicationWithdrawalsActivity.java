/*
 * Shows the confirmation screen after a withdrawal request. show() starts the screen with the
 * amount and a bank label as MONEY and NAME extras, and initView copies both into their text
 * views. The complete button only closes the screen. There is no presenter, and requestData does
 * nothing.
 */
package com.pelronix.teabusiness.ui.money;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 提现成功页面
 */

@BindLayoutRes(R.layout.activity_suc_application_withdrawals)
public class BusinessSucApplicationWithdrawalsActivity extends BaseActivity {
    private static final String MONEY = "MONEY";
    private static final String NAME = "NAME";
    @BindView(R.id.tv_suc_aw_money)
    TextView tvSucAwMoney;
    @BindView(R.id.tv_suc_aw_bank_name)
    TextView tvSucAwBankName;

    private String money;
    private String name;

    /**
     * Callers pass text that is already formatted: BusinessPutForwardActivity sends the amount
     * with a "¥" prefix and the bank name followed by the card's last four digits.
     */
    public static void show(Context context, String money, String name) {
        Intent intent = new Intent(context, BusinessSucApplicationWithdrawalsActivity.class);
        intent.putExtra(MONEY, money);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitleBar("提现");

        money = getIntent().getStringExtra(MONEY);
        name = getIntent().getStringExtra(NAME);
        tvSucAwMoney.setText(money);
        tvSucAwBankName.setText(name);

        findViewById(R.id.tv_suc_aw_complete).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                finish();
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {

    }
}
