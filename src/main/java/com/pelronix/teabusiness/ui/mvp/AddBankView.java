/*
 * Callback through which the presenter delivers a successful add-bank DataBean.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface AddBankView extends BaseView {
  void add_bank(DataBean dataBean);
}
