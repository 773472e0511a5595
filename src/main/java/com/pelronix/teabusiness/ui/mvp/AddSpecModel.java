/*
 * Sends add_format and edit_format requests with the caller's map passed through unchanged; both
 * compose RxSchedulers.io_main(), subscribe the supplied observer and yield a DataBean.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class AddSpecModel extends BaseModel {
  public void add_format(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance().getService().add_format(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }

  /**
   * Same request shape as add_format; only the service method differs.
   */
  public void edit_format(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance().getService().edit_format(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }
}
