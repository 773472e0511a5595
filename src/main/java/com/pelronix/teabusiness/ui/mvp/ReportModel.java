/*
 * Fetches two report datasets from the shared Api service: order_reports as an OrderReportBean and
 * product_report as a ProductReportBean. Each passes the caller's map through and subscribes the
 * caller's observer after composing with RxSchedulers.io_main().
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.OrderReportBean;
import com.pelronix.teabusiness.bean.ProductReportBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class ReportModel extends BaseModel {

    //订单数据统计
    public void order_reports(Map<String, Object> map, RxObserver<OrderReportBean> observer) {
        Api.getInstance().getService().order_reports(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }

    //店铺数据统计
    public void product_report(Map<String, Object> map, RxObserver<ProductReportBean> observer) {
        Api.getInstance().getService().product_report(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }
}
