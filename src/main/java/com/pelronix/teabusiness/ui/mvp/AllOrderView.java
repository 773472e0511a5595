/*
 * Gets the order list and the outcome of each refund approval or refusal, each only after success.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.AllOrderBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface AllOrderView extends BaseView {
  void order(AllOrderBean order);
  void agree_refund(DataBean dataBean);
  void refuse_refund(DataBean dataBean);
}
