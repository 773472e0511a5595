/*
 * Separate callbacks let the view tell add results apart from edit results.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface AddSpecView extends BaseView {
  void add_format(DataBean dataBean);

  void edit_format(DataBean dataBean);
}
