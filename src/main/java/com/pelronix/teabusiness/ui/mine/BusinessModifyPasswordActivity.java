/*
 * Changes either the login or the payment password, chosen by the KEY_TYPE extra holding
 * TYPE_LOGIN or TYPE_PAY. initView reads the extra and sets the title. In pay mode it also limits
 * all three fields to six-digit numeric password input. The button checks that the new and confirm
 * fields match, then sends old_pwd, new_pwd and new_pwd1 to ModifyPassPresenter.setPass or setPay.
 * Each success callback shows a toast and closes the screen, while errors only show a toast.
 */
package com.pelronix.teabusiness.ui.mine;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.ui.mvp.ModifyPassPresenter;
import com.pelronix.teabusiness.ui.mvp.ModifyPassView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_modify_password)
public class BusinessModifyPasswordActivity extends BaseActivity<ModifyPassPresenter> implements ModifyPassView {

    /**
     * Callers put TYPE_LOGIN or TYPE_PAY under KEY_TYPE. With any other value, or none, the title
     * is not set and the button does nothing.
     */
    public static final String KEY_TYPE = "keyType";
    public static final String TYPE_LOGIN = "typeLogin";
    public static final String TYPE_PAY = "typePay";

    @BindView(R.id.et_modify_password_old)
    EditText etModifyPasswordOld;
    @BindView(R.id.et_modify_password_new)
    EditText etModifyPasswordNew;
    @BindView(R.id.et_modify_password_new_confirm)
    EditText etModifyPasswordNewConfirm;

    /**
     * Stays null when the intent has no extras.
     */
    private String type;


    @Override
    public ModifyPassPresenter initPresenter() {
        return new ModifyPassPresenter(this);
    }


    /**
     * Left empty: the screen loads nothing and only sends on the button press.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            type=extras.getString(KEY_TYPE);
        }

        // The constant comes first, so a null type simply matches neither branch.
        if (TYPE_LOGIN.equals(type)){
            setTitleBar("修改登录密码");
        }else if (TYPE_PAY.equals(type)){
            setTitleBar("修改支付密码");
            setPayPassword(etModifyPasswordOld);
            etModifyPasswordOld.setHint("请输入原支付密码");
            setPayPassword(etModifyPasswordNew);
            etModifyPasswordNew.setHint("请设置支付密码");
            setPayPassword(etModifyPasswordNewConfirm);
            etModifyPasswordNewConfirm.setHint("请确认支付密码");

        }

        findViewById(R.id.btn_modify_password).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {

                if (TYPE_LOGIN.equals(type)){
                    // 修改登录密码
                    if (!etModifyPasswordNew.getText().toString().equals(etModifyPasswordNewConfirm.getText().toString())){
                        showToast("两次输入的密码不一致");
                    }else{
                        Map<String,Object> map = new HashMap<>();
                        map.put("old_pwd",etModifyPasswordOld.getText().toString());
                        // The confirm text goes into both new fields. After the check above it
                        // equals the new field.
                        map.put("new_pwd",etModifyPasswordNewConfirm.getText().toString());
                        map.put("new_pwd1",etModifyPasswordNewConfirm.getText().toString());
                        getPresenter().setPass(map);
                    }
                }else if (TYPE_PAY.equals(type)){
                    // 修改支付密码
                    if (!etModifyPasswordNew.getText().toString().equals(etModifyPasswordNewConfirm.getText().toString())){
                        showToast("两次输入的密码不一致");
                    }else{
                        Map<String,Object> map = new HashMap<>();
                        map.put("new_pwd",etModifyPasswordNewConfirm.getText().toString());
                        map.put("new_pwd1",etModifyPasswordNewConfirm.getText().toString());
                        map.put("old_pwd",etModifyPasswordOld.getText().toString());
                        getPresenter().setPay(map);
                    }
                }
            }
        });
    }

    private void setPayPassword(EditText editText) {
        // LengthFilter(6) drops input beyond six characters, so a seventh digit typed is ignored.
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        editText.setFilters(filters);
        // Shows a numeric keypad and masks the digits as they are typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setMaxLines(6);
    }

    @Override
    public void edit_pwd(DataBean dataBean) {
       showToast("修改登录密码成功");
        // Closes the screen only on success. On an error the fields stay filled for another try.
        finish();
    }

    @Override
    public void edit_paypwd(DataBean dataBean) {
        showToast("修改支付密码成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
         showToast(msg);
    }
}
