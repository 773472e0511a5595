/*
 * Submits send_shop with the caller's params through the Api service, composes
 * RxSchedulers.io_main() and subscribes the given observer to the DataBean result.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class WaybillModel extends BaseModel {
    public void send_shop(Map<String, Object> params, RxObserver<DataBean> rxObserver) {
        Api.getInstance().getService().send_shop(params).
                compose(RxSchedulers.io_main()).subscribe(rxObserver);
    }
}
