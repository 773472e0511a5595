/*
 * Submits a shipment for a WaybillView. send_shop checks vmNotNull(), registers the Disposable and
 * shows the dialog. It then dismisses the dialog before giving the DataBean to the view, or the
 * message to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class WaybillPresenter extends BasePresenter<WaybillView, WaybillModel> {

    public WaybillPresenter(WaybillView view) {
        super.setVM(view, new WaybillModel());
    }

    public void send_shop(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.send_shop(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean data) {
                    dismissDialog();
                    // Only this path reaches the view's send_shop, which in the activity closes
                    // the screen; an error leaves the screen open for another try.
                    mView.send_shop(data);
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
