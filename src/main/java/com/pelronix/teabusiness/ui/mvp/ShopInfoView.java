/*
 * Callbacks a screen implements to get ShopInfoPresenter results, each called only on success and
 * after the dialog is dismissed.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopInforBean;
import com.yang.base.mvp.BaseView;

public interface ShopInfoView extends BaseView {
    void edit_merchant(DataBean dataBean);

    void merchant_info(ShopInforBean data);

    void uploads(ImagesBean imagesBean, String imageType);
}
