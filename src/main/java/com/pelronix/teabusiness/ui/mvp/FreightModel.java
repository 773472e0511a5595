/*
 * Wraps the freight and freight_info service calls, forwarding the caller's params map as given.
 * Each call composes RxSchedulers.io_main() and then subscribes the supplied observer, which is
 * the only place the response or error arrives.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.FreightBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class FreightModel extends BaseModel {
    public void freight(Map<String, Object> params, RxObserver<DataBean> observer) {
        Api.getInstance().getService().freight(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }

    public void freight_info(Map<String, Object> params, RxObserver<FreightBean> observer) {
        Api.getInstance().getService().freight_info(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }
}
