/*
 * Results HomeBannerPresenter delivers: banner data and order report data, each in its own bean.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.HomeBannerBean;
import com.pelronix.teabusiness.bean.OrderReportBean;
import com.yang.base.mvp.BaseView;

public interface HomeBannerView extends BaseView {
    void banner(HomeBannerBean homeBannerBean);

    void order_reports(OrderReportBean orderReportBean);
}
