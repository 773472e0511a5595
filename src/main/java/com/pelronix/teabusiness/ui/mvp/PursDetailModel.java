/*
 * Requests money_log data from the shared Api service using the caller's map. It subscribes the
 * caller's PurseDetailsBean observer after composing with RxSchedulers.io_main().
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.PurseDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class PursDetailModel extends BaseModel {

    //余额明细
    public void money_log(Map<String, Object> map, RxObserver<PurseDetailsBean> observer) {
        Api.getInstance().getService().money_log(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }
}
