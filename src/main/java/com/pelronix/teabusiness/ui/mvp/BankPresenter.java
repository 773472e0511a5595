/*
 * Drives the bank card list and card deletion for a BankView by sending requests through a
 * BankModel and routing each outcome back to the view. Each public method checks vmNotNull, hands
 * the params map to the model with an anonymous RxObserver, and shows a dialog once the Disposable
 * arrives. On success it dismisses the dialog and passes the bean to the matching view method. On
 * error it dismisses the dialog and shows the message.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class BankPresenter extends BasePresenter<BankView, BankModel> {
    public BankPresenter(BankView view) {
        super.setVM(view, new BankModel());
    }

    public void bank_list(Map<String, Object> params) {
        // When vmNotNull() is false the call is dropped silently, with no dialog, no model request
        // and no view callback.
        if (vmNotNull()) {
            mModel.bank_list(params, new RxObserver<BankCardBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    // The Disposable goes to addRxManager before the dialog is shown, so the
                    // request is registered with the presenter as soon as it starts.
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(BankCardBean bankCardBean) {
                    dismissDialog();
                    mView.bank_list(bankCardBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void del_bank(Map<String, Object> params) {
        if (vmNotNull()) {
            mModel.del_bank(params, new RxObserver<DataBean>() {
                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.del_bank(dataBean);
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
