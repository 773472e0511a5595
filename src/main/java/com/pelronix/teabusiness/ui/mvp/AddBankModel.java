/*
 * Sends the add-bank request: the caller's map goes straight to the service's add_bank call, is
 * composed with RxSchedulers.io_main(), and results reach the given observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class AddBankModel extends BaseModel {
  public void add_bank(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance().getService().add_bank(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }
}
