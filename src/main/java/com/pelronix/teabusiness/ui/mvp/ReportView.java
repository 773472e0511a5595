/*
 * Receives ReportPresenter's results, with one callback per report type, each taking the bean its
 * request returns.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.OrderReportBean;
import com.pelronix.teabusiness.bean.ProductReportBean;
import com.yang.base.mvp.BaseView;

public interface ReportView extends BaseView {

    //订单数据统计
    void order_reports(OrderReportBean orderReportBean);

    //店铺数据统计
    void product_report(ProductReportBean productReportBean);
}
