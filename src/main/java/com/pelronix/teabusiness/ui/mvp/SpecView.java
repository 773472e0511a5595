/*
 * Success callbacks of SpecPresenter, one per request, each receiving the parsed response bean.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsSpecBean;
import com.yang.base.mvp.BaseView;

public interface SpecView extends BaseView {
    void format_list(GoodsSpecBean data);

    void del_format(DataBean data);
}
