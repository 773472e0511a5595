/*
 * Lets the user set a password in one of two modes chosen by the KEY_TYPE extra, TYPE_LOGIN or
 * TYPE_PAY. Pay mode limits both fields to six digits and checks that they match. It then sends
 * the value as "pay_pwd" through SetPassPresenter.SetPass. Success arrives in set_AddPass and
 * failures in showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.UseBean;
import com.pelronix.teabusiness.even.MessageEvent;
import com.pelronix.teabusiness.ui.mvp.SetPassPresenter;
import com.pelronix.teabusiness.ui.mvp.SetPassView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@BindLayoutRes(R.layout.activity_set_password)
public class BusinessSetPasswordActivity extends BaseActivity<SetPassPresenter> implements SetPassView {

    @Override
    public SetPassPresenter initPresenter() {
        return new SetPassPresenter(this);
    }

    @BindView(R.id.et_set_password)
    EditText etSetPassword;
    @BindView(R.id.et_set_password_confirm)
    EditText etSetPasswordConfirm;
    /**
     * Extra key holding TYPE_LOGIN or TYPE_PAY; with neither value, no title is set and the
     * button's click does nothing.
     */
    public static final String KEY_TYPE = "keyType";

    public static final String TYPE_LOGIN = "typeLogin";
    public static final String TYPE_PAY = "typePay";
    private String type;

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString(KEY_TYPE);
        }

        if (TYPE_LOGIN.equals(type)) {
            setTitleBar("设置登录密码");
        } else if (TYPE_PAY.equals(type)) {
            setTitleBar("设置支付密码");
            etSetPassword.setHint("请设置支付密码");
            etSetPasswordConfirm.setHint("请确认支付密码");
            // Both fields get the same restrictions so the confirm value can match the first.
            setPayPassword(etSetPassword);
            setPayPassword(etSetPasswordConfirm);
        }

        findViewById(R.id.btn_set_password).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                if (TYPE_LOGIN.equals(type)) {
                    if (!etSetPassword.getText().toString().equals(etSetPasswordConfirm.getText().toString())) {
                        showToast("两次输入的密码不一致");
                    }
                } else if (TYPE_PAY.equals(type)) {
                    // The full strings are compared, so "123456" against "123465" shows the
                    // mismatch toast and sends nothing.
                    if (!etSetPassword.getText().toString().equals(etSetPasswordConfirm.getText().toString())) {
                        showToast("两次输入的密码不一致");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        // Sends the confirm field's text, which equals the first field once the
                        // check above has passed.
                        map.put("pay_pwd", etSetPasswordConfirm.getText().toString());
                        getPresenter().SetPass(map);
                    }
                }
            }
        });
    }

    /**
     * 支付密码：最多6位数字密码
     */
    private void setPayPassword(EditText editText) {
        // LengthFilter(6) rejects a seventh character; the number-password input type gives a
        // numeric keypad with masked text.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setMaxLines(6);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Only shows the message; the screen stays open so the user can try again.
        showToast(msg);
    }

    /**
     * On success, marks the cached user as having a pay password and posts a MessageEvent so
     * EventBus subscribers can react, then shows a toast and closes.
     */
    @Override
    public void set_AddPass(DataBean bean) {
        UseBean user = SPConfig.getUserData();
        user.getUser_info().setPay_password("1");
        SPConfig.updateUserData(user);
        EventBus.getDefault().post(new MessageEvent("设置支付密码成功"));
        showToast("支付密码设置成功");
        finish();
    }

    @Override
    public void requestData() {
    }
}
