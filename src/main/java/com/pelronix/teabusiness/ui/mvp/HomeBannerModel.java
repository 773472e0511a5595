/*
 * Fetches banner data and order reports through the shared Api service, passing each params map
 * through as given. Both methods compose RxSchedulers.io_main() before subscribing the caller's
 * RxObserver, and results reach only that observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.HomeBannerBean;
import com.pelronix.teabusiness.bean.OrderReportBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class HomeBannerModel extends BaseModel {
    public void banner(Map<String, Object> params, RxObserver<HomeBannerBean> observer) {
        Api.getInstance().getService().banner(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }

    public void order_reports(Map<String, Object> params, RxObserver<OrderReportBean> observer) {
        Api.getInstance().getService().order_reports(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }
}
