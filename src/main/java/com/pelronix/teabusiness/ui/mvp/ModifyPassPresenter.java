package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Changes the login password or the payment password for a ModifyPassView through a
 * ModifyPassModel. setPass sends edit_pwd and reports to the view's edit_pwd. setPay sends
 * edit_paypwd and reports to the view's edit_paypwd. Both show a dialog when the Disposable is
 * registered and dismiss it on either outcome. Errors go to showErrorMsg.
 */
public class ModifyPassPresenter extends BasePresenter<ModifyPassView, ModifyPassModel> {
    public ModifyPassPresenter(ModifyPassView view) {
        super.setVM(view, new ModifyPassModel());
    }

    public void setPass(Map<String, Object> params) {
        // Skipped without feedback when vmNotNull() is false.
        if (vmNotNull()) {
            mModel.edit_pwd(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.edit_pwd(dataBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void setPay(Map<String, Object> params) {
        if (vmNotNull()) {
            // Uses the payment password endpoint, and the result must reach edit_paypwd, not
            // edit_pwd.
            mModel.edit_paypwd(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.edit_paypwd(dataBean);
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
