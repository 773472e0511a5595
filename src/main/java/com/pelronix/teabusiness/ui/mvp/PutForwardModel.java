/*
 * Wraps two calls on the shared Api service: postal returns a DataBean and bank returns a
 * BankCardBean. Both pass the caller's map through and subscribe the caller's observer after
 * composing with RxSchedulers.io_main().
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class PutForwardModel extends BaseModel {

    //提现
    public void postal(Map<String, Object> map, RxObserver<DataBean> observer) {
        Api.getInstance().getService().postal(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }

    //获取银行卡信息
    public void bank(Map<String, Object> map, RxObserver<BankCardBean> observer) {
        Api.getInstance().getService().bank(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }
}
