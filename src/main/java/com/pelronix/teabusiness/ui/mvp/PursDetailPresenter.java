/*
 * Loads money_log data for PursDetailView through a PursDetailModel that the constructor creates.
 * The request is made only when vmNotNull() holds. Its observer registers the disposable with
 * addRxManager and calls showDialog, then calls dismissDialog before giving the PurseDetailsBean
 * to the view or the message to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.PurseDetailsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PursDetailPresenter extends BasePresenter<PursDetailView, PursDetailModel> {

    public PursDetailPresenter(PursDetailView view) {
        super.setVM(view, new PursDetailModel());
    }

    //余额明细
    public void money_log(Map<String, Object> map) {

        // When this is false there is no request and no callback.
        if (vmNotNull()) {
            mModel.money_log(map, new RxObserver<PurseDetailsBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(PurseDetailsBean purseDetailsBean) {
                    dismissDialog();
                    mView.money_log(purseDetailsBean);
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
