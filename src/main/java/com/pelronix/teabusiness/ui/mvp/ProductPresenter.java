/*
 * Connects ProductView to its own ProductModel for adding and editing product attributes. Each
 * method runs only when vmNotNull() holds, then passes the map to the model with an observer. In
 * onDisposable that observer calls addRxManager and showDialog. On success or error it calls
 * dismissDialog, then either hands the DataBean to the matching view method or passes the message
 * to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ProductPresenter extends BasePresenter<ProductView, ProductModel> {

    public ProductPresenter(ProductView view) {
        super.setVM(view, new ProductModel());
    }


    //添加商品规格
    public void add_attribute(Map<String, Object> map) {

        // A false vmNotNull() skips the request silently, so the view gets neither a result nor an
        // error.
        if (vmNotNull()) {

            mModel.add_attribute(map, new RxObserver<DataBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.add_attribute(dataBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    //修改商品规格
    public void edit_attribute(Map<String, Object> map) {

        if (vmNotNull()) {

            mModel.edit_attribute(map, new RxObserver<DataBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    // Results go to edit_attribute, not add_attribute, so the view can tell the
                    // two outcomes apart.
                    mView.edit_attribute(dataBean);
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
