/*
 * Runs three shop requests for a ShopInfoView: editing the merchant, loading merchant info and
 * uploading image files. Each method checks vmNotNull() and then calls the ShopInfoModel method of
 * the same name with its own RxObserver. That observer hands its Disposable to addRxManager and
 * shows the dialog. On either outcome it dismisses the dialog first, then passes the result to the
 * view method of the same name, or passes the message to showErrorMsg. The presenter keeps no
 * state beyond the view and model set in its constructor.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopInforBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ShopInfoPresenter extends BasePresenter<ShopInfoView, ShopInfoModel> {
    public ShopInfoPresenter(ShopInfoView view) {
        // setVM has to run here because every method reads mView and mModel; each presenter gets
        // its own new ShopInfoModel.
        super.setVM(view, new ShopInfoModel());
    }

    public void edit_merchant(Map<String, Object> params) {
        // If this check fails, the call does nothing at all: no request, no dialog and no callback
        // to the view.
        if (vmNotNull()) {
            mModel.edit_merchant(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.edit_merchant(dataBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void merchant_info(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.merchant_info(params, new RxObserver<ShopInforBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(ShopInforBean data) {
                    dismissDialog();
                    mView.merchant_info(data);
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
     * Passes the file list to the model and gives the view the resulting ImagesBean, with the
     * image type the upload was made for.
     */
    public void uploads(List<File> mList, final String imageType) {
        // imageType is never sent to the model. The final parameter is captured by the observer
        // and returned with the ImagesBean in onSuccess, and it is dropped when the request fails.
        if (vmNotNull()) {
            mModel.uploads(mList, new RxObserver<ImagesBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(ImagesBean imagesBean) {
                    dismissDialog();
                    mView.uploads(imagesBean, imageType);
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
