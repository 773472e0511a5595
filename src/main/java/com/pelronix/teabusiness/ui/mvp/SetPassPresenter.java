/*
 * Connects SetPassView to a SetPassModel built in the constructor for the add_paypwd request. Its
 * one method proceeds only when vmNotNull() holds. The observer calls addRxManager and showDialog
 * in onDisposable, then calls dismissDialog before passing the DataBean to the view or the message
 * to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SetPassPresenter extends BasePresenter<SetPassView, SetPassModel> {

    public SetPassPresenter(SetPassView view) {
        super.setVM(view, new SetPassModel());
    }

    //设置支付密码
    public void SetPass(Map<String, Object> map) {

        if (vmNotNull()) {
            mModel.add_paypwd(map, new RxObserver<DataBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    // The result arrives at set_AddPass, a different name from both SetPass and
                    // add_paypwd.
                    mView.set_AddPass(dataBean);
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
