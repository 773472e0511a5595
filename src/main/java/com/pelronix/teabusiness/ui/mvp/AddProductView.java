/*
 * Receives the fetched attribute list and the deletion result from AddProductPresenter, each only
 * on success.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.AddProductBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface AddProductView extends BaseView {
  void attribute_list(AddProductBean attribute_listBean);
  void del_attribute(DataBean dataBean);
}
