package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.EvaluateManageBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Fetches the comment list and submits a merchant comment for an EvaluateView, using an
 * EvaluateModel for the requests. Both methods follow one order: check vmNotNull, register the
 * Disposable with addRxManager and show a dialog, then dismiss it. After dismissing, a success
 * passes the bean to the same-named view method and an error goes to showErrorMsg.
 */
public class EvaluatePresenter extends BasePresenter<EvaluateView, EvaluateModel> {
    public EvaluatePresenter(EvaluateView view) {
        super.setVM(view, new EvaluateModel());
    }

    public void comment_list(Map<String, Object> params) {
        // If vmNotNull() returns false nothing happens: no request, no dialog and no callback to
        // the view.
        if (vmNotNull()) {
            mModel.comment_list(params, new RxObserver<EvaluateManageBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(EvaluateManageBean evaluateManageBean) {
                    // The dialog is dismissed before the view gets the data, so the view method
                    // runs with the dialog already closed.
                    dismissDialog();
                    mView.comment_list(evaluateManageBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void add_merchant_comment(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.add_merchant_comment(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.add_merchant_comment(dataBean);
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
