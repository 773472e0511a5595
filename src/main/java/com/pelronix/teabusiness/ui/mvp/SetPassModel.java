/*
 * Sends add_paypwd with the caller's map to the shared Api service. It subscribes the caller's
 * DataBean observer after composing with RxSchedulers.io_main().
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class SetPassModel extends BaseModel {
    //设置支付密码
    public void add_paypwd(Map<String, Object> map, RxObserver<DataBean> observer) {
        Api.getInstance().getService().add_paypwd(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }
}
