/*
 * Pairs an AllOrderView with a new AllOrderModel for listing orders and answering refund requests.
 * All three methods share one flow: they skip the request when vmNotNull() is false. Otherwise
 * they register the subscription through addRxManager and show the dialog on onDisposable. They
 * then dismiss the dialog and either forward the result to the same-named view callback or pass
 * the error text to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.AllOrderBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AllOrderPresenter extends BasePresenter<AllOrderView, AllOrderModel> {
  public AllOrderPresenter(AllOrderView view) {
    super.setVM(view, new AllOrderModel());
  }

  public void order(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    mModel.order(map, new RxObserver<AllOrderBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(AllOrderBean order) {
        // dismissDialog() runs before the view callback, the same order as in the error path.
        dismissDialog();
        mView.order(order);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }


  public void agree_refund(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    mModel.agree_refund(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean dataBean) {
        dismissDialog();
        mView.agree_refund(dataBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void refuse_refund(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    // Refusal mirrors agree_refund; only the model call and the view callback differ.
    mModel.refuse_refund(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean dataBean) {
        dismissDialog();
        mView.refuse_refund(dataBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }
}
