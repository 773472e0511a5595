/*
 * Runs kuaiDi100 for SeeLogistView through a SeeLogistModel built in the constructor, but only
 * when vmNotNull() holds. The observer calls addRxManager and showDialog in onDisposable. It calls
 * dismissDialog before giving the SeeLogistBean to the view or the message to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.SeeLogistBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SeeLogistPresenter extends BasePresenter<SeeLogistView, SeeLogistModel> {

    public SeeLogistPresenter(SeeLogistView view) {
        super.setVM(view, new SeeLogistModel());
    }

    /**
     * 查看物流
     */
    public void kuaiDi100(Map<String, Object> map) {
        // When this is false, no request is sent and the view gets no callback.
        if (vmNotNull()) {
            mModel.kuaiDi100(map, new RxObserver<SeeLogistBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(SeeLogistBean seeLogistBean) {
                    dismissDialog();
                    mView.kuaiDi100(seeLogistBean);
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
