/*
 * Sends the userInfo request with the caller's params through the Api service, applies
 * RxSchedulers.io_main() and subscribes the given observer, which alone receives the UseBean or
 * the failure.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class UserInfoModel extends BaseModel {
    public void userInfo(Map<String, Object> params,
                         RxObserver<UseBean> rxObserver) {
        Api.getInstance().getService().userInfo(params).
                compose(RxSchedulers.io_main()).subscribe(rxObserver);
    }
}
