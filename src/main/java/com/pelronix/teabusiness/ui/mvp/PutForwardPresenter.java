/*
 * Runs the postal and bank requests for PutForwardView through a PutForwardModel built in the
 * constructor. Both methods follow one pattern and proceed only if vmNotNull() holds. Each
 * supplies an observer that calls addRxManager and showDialog in onDisposable. On success or error
 * it calls dismissDialog, then passes the result to the view method of the same name or the
 * message to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class PutForwardPresenter extends BasePresenter<PutForwardView, PutForwardModel> {

    public PutForwardPresenter(PutForwardView view) {
        super.setVM(view, new PutForwardModel());
    }

    //提现
    public void postal(Map<String, Object> map) {
        // If vmNotNull() is false the call is dropped and no error is shown.
        if (vmNotNull()) {
            mModel.postal(map, new RxObserver<DataBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.postal(dataBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    //获取银行卡信息
    public void bank(Map<String, Object> map) {
        if (vmNotNull()) {
            mModel.bank(map, new RxObserver<BankCardBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(BankCardBean bankCardBean) {
                    dismissDialog();
                    // The bank result is a BankCardBean, unlike the DataBean that postal delivers.
                    mView.bank(bankCardBean);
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
