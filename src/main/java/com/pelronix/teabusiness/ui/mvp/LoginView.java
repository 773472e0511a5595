package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.LoginBean;
import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.mvp.BaseView;

/**
 * Callbacks for a successful login (loginSuc) and a loaded user info bean.
 */
public interface LoginView extends BaseView {
    void loginSuc(LoginBean loginBean);

    void userinfo(UseBean useBean);
}
