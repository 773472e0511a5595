/*
 * Loads and deletes goods specs for a SpecView through SpecModel. format_list and del_format work
 * the same way. Once vmNotNull() passes, the observer registers its Disposable with addRxManager
 * and shows the dialog. On either outcome it dismisses the dialog first, then gives the view the
 * GoodsSpecBean or DataBean, or passes the message to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsSpecBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SpecPresenter extends BasePresenter<SpecView, SpecModel> {
    public SpecPresenter(SpecView view) {
        super.setVM(view, new SpecModel());
    }

    public void format_list(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.format_list(params, new RxObserver<GoodsSpecBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(GoodsSpecBean data) {
                    dismissDialog();
                    mView.format_list(data);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * No list reload follows a delete here; the view gets only the DataBean and decides what
     * happens next.
     */
    public void del_format(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.del_format(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean data) {
                    dismissDialog();
                    mView.del_format(data);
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
