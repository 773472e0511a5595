/*
 * Connects PersonView to a PersonModel that the constructor creates. Each public method checks
 * vmNotNull(), starts the matching model call and passes it an observer whose callbacks drive the
 * view. In onDisposable the observer registers the disposable with addRxManager and calls
 * showDialog. On success or error it calls dismissDialog, then either hands the DataBean to the
 * view method of the same name or passes the message to showErrorMsg.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

public class PersonPresenter extends BasePresenter<PersonView, PersonModel> {


    public PersonPresenter(PersonView view) {
        super.setVM(view, new PersonModel());
    }

    //修改头像
    public void edit_headimg(File file) {

        // When vmNotNull() is false nothing is sent, and the view gets neither a result nor an
        // error.
        if (vmNotNull()) {

            mModel.edit_headimg(file, new RxObserver<DataBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    // dismissDialog runs first on both paths, so the dialog opened in onDisposable
                    // is closed whatever the outcome.
                    dismissDialog();
                    mView.edit_headimg(dataBean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }


    }

    //修改个人信息
    public void edit_user(Map<String, Object> map) {
        if (vmNotNull()) {
            mModel.edit_user(map, new RxObserver<DataBean>() {

                @Override
                public void onDisposable(Disposable disposable) {
                    addRxManager(disposable);
                    showDialog();
                }

                @Override
                public void onSuccess(DataBean dataBean) {
                    dismissDialog();
                    mView.edit_user(dataBean);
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
