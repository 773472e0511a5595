package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.LoginBean;
import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Runs login and user-info requests for a LoginView through a LoginModel. Each method checks
 * vmNotNull, shows a dialog once the Disposable is registered with addRxManager, and dismisses it
 * on either outcome. A success goes to the view and an error goes to showErrorMsg.
 */
public class LoginPresenter extends BasePresenter<LoginView, LoginModel> {
    public LoginPresenter(LoginView view) {
        super.setVM(view, new LoginModel());
    }

    public void login(Map<String, Object> params) {
        // Nothing is sent when vmNotNull() is false, and the view gets no callback.
        if (vmNotNull()) {
            mModel.login(params, new RxObserver<LoginBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(LoginBean loginBean) {
                    dismissDialog();
                    // A successful login is delivered to loginSuc, not to a method named login.
                    mView.loginSuc(loginBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void userinfo(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.userinfo(params, new RxObserver<UseBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(UseBean useBean) {
                    dismissDialog();
                    mView.userinfo(useBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
