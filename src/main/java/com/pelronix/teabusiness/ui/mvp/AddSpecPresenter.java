/*
 * Pairs an AddSpecView with a new AddSpecModel to add or edit a format entry. Each method returns
 * at once when vmNotNull() is false. Otherwise its observer registers the subscription and shows
 * the dialog on onDisposable. On completion it dismisses the dialog before forwarding the DataBean
 * to the same-named view callback or showing the error message.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddSpecPresenter extends BasePresenter<AddSpecView, AddSpecModel> {
  public AddSpecPresenter(AddSpecView view) {
    super.setVM(view, new AddSpecModel());
  }

  public void add_format(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    mModel.add_format(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean dataBean) {
        dismissDialog();
        mView.add_format(dataBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }

  public void edit_format(Map<String, Object> map) {
    if (!vmNotNull()) {
      return;
    }
    // Identical flow to add_format; the view learns which request finished only from which
    // callback fires.
    mModel.edit_format(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean dataBean) {
        dismissDialog();
        mView.edit_format(dataBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }
}
