/*
 * Fetches user info for a UserInfoView. userInfo forwards params to UserInfoModel and shows the
 * dialog once the Disposable is registered with addRxManager. It dismisses the dialog before
 * either delivering the result or calling showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UserInfoPresenter extends BasePresenter<UserInfoView, UserInfoModel> {
    public UserInfoPresenter(UserInfoView view) {
        super.setVM(view, new UserInfoModel());
    }

    /**
     * Issues the userInfo request. On success the view receives the UseBean through userInfo.
     */
    public void userInfo(Map<String, Object> params) {
        // When vmNotNull() is false, no request is made and the view hears nothing, not even an
        // error.
        if (vmNotNull()) {
            mModel.userInfo(params, new RxObserver<UseBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(UseBean data) {
                    dismissDialog();
                    mView.userInfo(data);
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
