/*
 * View callbacks for the freight update (DataBean) and the freight info lookup (FreightBean).
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.FreightBean;
import com.yang.base.mvp.BaseView;

public interface FreightView extends BaseView {
    void freight(DataBean dataBean);

    void freight_info(FreightBean freightBean);
}
