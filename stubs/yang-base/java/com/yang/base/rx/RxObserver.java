// Stands in for the base library com.yang.base: unwraps the envelope into onSuccess / onError.
package com.yang.base.rx;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.yang.base.bean.BaseBean;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public abstract class RxObserver<T> implements Observer<BaseBean<T>> {

    public abstract void onDisposable(Disposable d);

    public abstract void onSuccess(T data);

    public abstract void onError(String msg);

    @Override
    public void onSubscribe(Disposable d) {
        onDisposable(d);
    }

    /** code 1 is success; anything else passes on the server's msg. */
    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getCode() == 1) {
            onSuccess(bean.getData());
        } else {
            onError(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            msg = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException
                || e instanceof MalformedJsonException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请检查网络";
        } else {
            msg = "请求失败";
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
    }
}
