/*
 * Requests the BankCardBean list and bank deletion, passing the caller's map to the service,
 * composing RxSchedulers.io_main() and subscribing the given observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class BankModel extends BaseModel {
  /**
   * bank_list calls the service's bank method, not a method named bank_list.
   */
  public void bank_list(Map<String, Object> map, RxObserver<BankCardBean> observer) {
    Api.getInstance().getService().bank(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }

  public void del_bank(Map<String, Object> map, RxObserver<DataBean> observer) {
    Api.getInstance().getService().del_bank(map).compose(RxSchedulers.io_main()).subscribe(observer);
  }
}
