/*
 * Requests the attribute list and attribute deletion, passing the caller's map unchanged,
 * composing with RxSchedulers.io_main() and subscribing the given observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.AddProductBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class AddProductModel extends BaseModel {
  public void attribute_list(Map<String, Object> map, RxObserver<AddProductBean> observer) {
    Api.getInstance()
        .getService()
        .attribute_list(map)
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }

  /**
   * Deletion is typed with the generic DataBean result, unlike attribute_list's AddProductBean.
   */
  public void del_attribute(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance()
        .getService()
        .del_attribute(map)
        .compose(RxSchedulers.io_main())
        .subscribe(observer);
  }
}
