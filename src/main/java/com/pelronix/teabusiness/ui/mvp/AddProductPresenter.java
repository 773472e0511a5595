/*
 * Connects an AddProductView to a new AddProductModel for fetching and deleting attributes. Both
 * methods skip the request when vmNotNull() fails. Otherwise each observer registers the
 * subscription and shows the dialog on onDisposable. It then dismisses the dialog and either
 * forwards the bean to the matching view callback or shows the error message.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.AddProductBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddProductPresenter extends BasePresenter<AddProductView, AddProductModel> {
  public AddProductPresenter(AddProductView view) {
    super.setVM(view, new AddProductModel());
  }

  public void attribute_list(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    // The view's attribute_list is called only on success; on error showErrorMsg is used instead.
    mModel.attribute_list(map, new RxObserver<AddProductBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(AddProductBean attribute_listBean) {
        dismissDialog();
        mView.attribute_list(attribute_listBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void del_attribute(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    // The deletion result reaches the view's del_attribute callback as a DataBean.
    mModel.del_attribute(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean del_attributeBean) {
        dismissDialog();
        mView.del_attribute(del_attributeBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }
}
