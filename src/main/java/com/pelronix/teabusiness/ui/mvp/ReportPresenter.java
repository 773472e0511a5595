/*
 * Loads order and product report data for ReportView through a ReportModel that the constructor
 * creates. Each method proceeds only when vmNotNull() holds and hands the model an observer. In
 * onDisposable the observer calls addRxManager, then showDialog. On success or error it calls
 * dismissDialog, then passes the typed bean to the view method of the same name or the message to
 * showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.OrderReportBean;
import com.pelronix.teabusiness.bean.ProductReportBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ReportPresenter extends BasePresenter<ReportView, ReportModel> {

    public ReportPresenter(ReportView view) {
        super.setVM(view, new ReportModel());
    }

    //订单数据统计
    public void order_reports(Map<String, Object> map) {


        // With a false vmNotNull() the request is skipped, and neither a view callback nor an
        // error message follows.
        if (vmNotNull()) {
            mModel.order_reports(map, new RxObserver<OrderReportBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(OrderReportBean orderReportBean) {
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

    //店铺数据统计
    public void product_report(Map<String, Object> map) {
        if (vmNotNull()) {

            mModel.product_report(map, new RxObserver<ProductReportBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(ProductReportBean productReportBean) {
                    // dismissDialog comes before the view call, so the dialog is already closed
                    // even if the view's handler throws.
                    dismissDialog();
                    mView.product_report(productReportBean);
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
