// Stands in for the base library com.yang.base: presenter with its view, model and requests.
package com.yang.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected V mView;
    protected M mModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    public boolean vmNotNull() {
        return mView != null && mModel != null;
    }

    protected void addRxManager(Disposable disposable) {
        mDisposables.add(disposable);
    }

    protected void showDialog() {
        if (mView != null) mView.showDialog();
    }

    protected void dismissDialog() {
        if (mView != null) mView.dismissDialog();
    }

    protected void showErrorMsg(String msg) {
        if (mView != null) mView.showErrorMsg(msg);
    }

    /** Called by the base screen when its view goes away: pending requests are dropped. */
    public void detachView() {
        mDisposables.clear();
        mView = null;
        mModel = null;
    }
}
