package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.FreightBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Sends the freight update and freight_info lookup for a FreightView, using a FreightModel for the
 * requests. Each method first checks vmNotNull, then registers the Disposable with addRxManager
 * and shows a dialog. Both onSuccess and onError dismiss that dialog first, then hand the bean to
 * the view or pass the message to showErrorMsg.
 */
public class FreightPresenter extends BasePresenter<FreightView, FreightModel> {
    public FreightPresenter(FreightView view) {
        super.setVM(view, new FreightModel());
    }

    public void freight(Map<String, Object> params) {
        // A false vmNotNull() skips the request entirely, so the view gets neither data nor an
        // error message.
        if (vmNotNull()) {
            mModel.freight(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    // freight answers with a plain DataBean, while freight_info below answers with
                    // a FreightBean.
                    mView.freight(dataBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void freight_info(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.freight_info(params, new RxObserver<FreightBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(FreightBean freightBean) {
                    dismissDialog();
                    mView.freight_info(freightBean);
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
