/*
 * Validates the phone number and password typed on the login screen and hands them to
 * LoginPresenter, which answers through the LoginView callbacks. A successful login stores the
 * returned token under "user_key" and only then requests the user info. When that info carries a
 * non-empty user_info, it is saved through SPConfig and MainActivity opens. Any error message from
 * the presenter is shown as a toast.
 */
package com.pelronix.teabusiness.ui.login;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.LoginBean;
import com.pelronix.teabusiness.bean.UseBean;
import com.pelronix.teabusiness.ui.mvp.LoginPresenter;
import com.pelronix.teabusiness.ui.mvp.LoginView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.base.BaseApp;
import com.yang.base.utils.system.SPUtil;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_login)
public class BusinessLoginActivity extends BaseActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.frg_login_pwd_edt_mobile)
    EditText frgLoginPwdEdtMobile;
    @BindView(R.id.frg_login_pwd_edt_pwd)
    EditText frgLoginPwdEdtPwd;
    @BindView(R.id.frg_login_pwd_submit)
    TextView frgLoginPwdSubmit;



    @Override
    public LoginPresenter initPresenter() {
        // Passes this activity as the view so results come back through loginSuc, userinfo and
        // showErrorMsg.
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("登录");
        frgLoginPwdSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    public void requestData() {
    }

    private void login() {
        // Both inputs are trimmed, so surrounding spaces are neither sent nor counted; an
        // all-space password counts as empty.
        String mobile = frgLoginPwdEdtMobile.getText().toString().trim();
        String password = frgLoginPwdEdtPwd.getText().toString().trim();
        // The checks run in order and only the first failure is shown: empty number, then badly
        // formed number, then empty password.
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else if (StringUtil.isEmpty(password)) {
            showToast("密码不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("password", password);
            // Sent as the string "2", not a number.
            map.put("type","2");

            getPresenter().login(map);
        }
    }
    @Override
    public void loginSuc(LoginBean loginBean) {
        // Logs a fixed text and not the token itself.
        Log.e("===d登陆===", "token received");
        // The token is saved before the user-info request below is made.
        SPUtil.put(BaseApp.getAppContext(), "user_key", loginBean.getToken());
        Map<String, Object> map = new HashMap<>();
        // The user-info request is sent with an empty parameter map.
        getPresenter().userinfo(map);

    }
    @Override
    public void userinfo(UseBean useBean) {
        // When user_info is empty nothing is saved, no message is shown and the user stays on this
        // screen.
        if (StringUtil.isNotEmptyOb(useBean.getUser_info())) {
            SPConfig.updateUserData(useBean);
            gotoActivity(MainActivity.class);
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


}
