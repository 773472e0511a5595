/*
 * Receives the results of AddGoodsPresenter's six requests, one callback per request. Each
 * callback is called only after a successful response; failures go through the presenter's
 * showErrorMsg instead.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImageUrlBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopBean;
import com.pelronix.teabusiness.bean.ShopIndexBean;
import com.yang.base.mvp.BaseView;

public interface AddGoodsView extends BaseView {
  void add_shop(DataBean add_shopBean);

  void uploads(ImagesBean uploadsBean);

  void dz_upload(ImageUrlBean uploadsBean);

  void shop_index(ShopIndexBean indexBean);

  void shop_info(ShopBean shopBean);

  void edit_shop(DataBean dataBean);
}
