/*
 * Sends the login-password and payment-password change requests through the shared Api service,
 * forwarding the params map. Each composes RxSchedulers.io_main() and subscribes the caller's
 * observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class ModifyPassModel extends BaseModel {
    public void edit_pwd(Map<String, Object> params, RxObserver<DataBean> observer) {
        Api.getInstance().getService().edit_pwd(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }

    public void edit_paypwd(Map<String, Object> params, RxObserver<DataBean> observer) {
        Api.getInstance().getService().edit_paypwd(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }
}
