/*
 * Lays out the payment password recovery form. It has phone, verification code, new password and
 * confirm inputs bound by id. initView gives click listeners to the get-code text and the save
 * button. There is no presenter and nothing loads on start.
 */
package com.pelronix.teabusiness.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

/**
 * 支付密码找回界面
 */
@BindLayoutRes(R.layout.activity_pp_retrieved)
public class BusinessPpRetrievedActivity extends BaseActivity {

    @BindView(R.id.et_phone_pp_retrieved)
    EditText etPhonePpRetrieved;
    @BindView(R.id.tv_get_code_pp_retrieved)
    TextView tvGetCodePpRetrieved;
    @BindView(R.id.et_code_pp_retrieved)
    EditText etCodePpRetrieved;
    @BindView(R.id.et_set_pp_retrieved)
    EditText etSetPpRetrieved;
    @BindView(R.id.et_set_pp_confirm_retrieved)
    EditText etSetPpConfirmRetrieved;
    private Disposable mCountDown;
    private int mTime;

    @Override
    public void initView() {
        setTitleBar("忘记支付密码");
        // 点击获取验证码
        findViewById(R.id.tv_get_code_pp_retrieved).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {

            }
        });
        // 点击保存
        findViewById(R.id.btn_pp_retrieved).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {

            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        // There is no presenter, so null is returned.
        return null;
    }

    @Override
    public void requestData() {

    }
}
