/*
 * Fetches orders and sends refund approvals or refusals, each passing the caller's map to a
 * service method of the same name, composing RxSchedulers.io_main() and subscribing the given
 * observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.AllOrderBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class AllOrderModel extends BaseModel {
  public void order(Map<String, Object> map, RxObserver<AllOrderBean> observer) {
    Api.getInstance().getService().order(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }

  /**
   * agree_refund and refuse_refund share the DataBean result type, unlike order's AllOrderBean.
   */
  public void agree_refund(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance().getService().agree_refund(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }

  public void refuse_refund(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance().getService().refuse_refund(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }
}
