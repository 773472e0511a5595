/*
 * Callbacks for the goods list result and the two DataBean results from up_down_self and del_shop.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsBean;
import com.yang.base.mvp.BaseView;

public interface GoodsView extends BaseView {
    void shop_list(GoodsBean goodsBean);

    void up_down_self(DataBean dataBean);

    void del_shop(DataBean dataBean);
}
