/*
 * Pairs an AddBankView with a new AddBankModel. add_bank forwards the map to the model. Its
 * observer registers the subscription and shows the dialog in onDisposable. It then dismisses the
 * dialog and either hands the DataBean to the view or shows the error text.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddBankPresenter extends BasePresenter<AddBankView, AddBankModel> {
  public AddBankPresenter( AddBankView view) {
    super.setVM(view, new AddBankModel());
  }

  public void add_bank(Map<String, Object> map) {
    // When vmNotNull() is false the method returns before any request, so no dialog appears and no
    // callback reaches the view.
    if (!vmNotNull()) {
      return;
    }
    mModel.add_bank(map, new RxObserver<DataBean>() {
      @Override
      public void onDisposable(Disposable d) {
        addRxManager(d);
        showDialog();
      }

      @Override
      public void onSuccess(DataBean dataBean) {
        dismissDialog();
        mView.add_bank(dataBean);
      }

      @Override
      public void onError(String erroMsg) {
        dismissDialog();
        showErrorMsg(erroMsg);
      }
    });
  }
}
