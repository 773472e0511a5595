package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Lists goods, runs up_down_self and deletes goods for a GoodsView, with a GoodsModel doing each
 * request. All three methods share one pattern: return early unless vmNotNull, show a dialog once
 * the Disposable is registered with addRxManager, and dismiss it on either outcome. A result goes
 * to the view method with the same name and an error goes to showErrorMsg. Callers must tell which
 * request a DataBean answers by the view method that receives it, since up_down_self and del_shop
 * share that type.
 */
public class GoodsPresenter extends BasePresenter<GoodsView, GoodsModel> {
    public GoodsPresenter(GoodsView view) {
        super.setVM(view, new GoodsModel());
    }

    public void shop_list(Map<String, Object> params) {
        // No request is made when vmNotNull() is false, and the view is not told.
        if (vmNotNull()) {
            mModel.shop_list(params, new RxObserver<GoodsBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    // showDialog follows addRxManager, so the dialog appears only after the
                    // request's Disposable has been registered.
                    showDialog();
                }

                @Override
                public void onSuccess(GoodsBean goodsBean) {
                    dismissDialog();
                    mView.shop_list(goodsBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void up_down_self(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.up_down_self(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.up_down_self(dataBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void del_shop(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.del_shop(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.del_shop(dataBean);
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
