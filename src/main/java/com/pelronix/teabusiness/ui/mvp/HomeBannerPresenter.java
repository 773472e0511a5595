package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.HomeBannerBean;
import com.pelronix.teabusiness.bean.OrderReportBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Loads banner data and order reports for a HomeBannerView through a HomeBannerModel. Both methods
 * check vmNotNull, register the Disposable with addRxManager and show a dialog, then dismiss it
 * when the request ends. A success forwards the typed bean to the same-named view method and an
 * error calls showErrorMsg. Calling both methods together starts two requests, each showing and
 * dismissing its own dialog.
 */
public class HomeBannerPresenter extends BasePresenter<HomeBannerView, HomeBannerModel> {
    public HomeBannerPresenter(HomeBannerView view) {
        super.setVM(view, new HomeBannerModel());
    }

    public void banner(Map<String, Object> params) {
        // A false vmNotNull() makes the call a no-op, with no request and no feedback.
        if (vmNotNull()) {
            mModel.banner(params, new RxObserver<HomeBannerBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(HomeBannerBean homeBannerBean) {
                    dismissDialog();
                    mView.banner(homeBannerBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void order_reports(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.order_reports(params, new RxObserver<OrderReportBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderReportBean orderReportBean) {
                    // The dialog closes before the report reaches the view, matching the error
                    // path, which also dismisses first.
                    dismissDialog();
                    mView.order_reports(orderReportBean);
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
