/*
 * Sends the login and user-info requests through the shared Api service with the caller's params
 * map. userinfo calls the service's userInfo method. Both compose RxSchedulers.io_main() before
 * subscribing the observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.LoginBean;
import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class LoginModel extends BaseModel {
    public void login(Map<String, Object> params, RxObserver<LoginBean> observer) {
        Api.getInstance().getService().login(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }

    public void userinfo(Map<String, Object> params, RxObserver<UseBean> observer) {
        Api.getInstance().getService().userInfo(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }
}
