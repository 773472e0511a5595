/*
 * Sends the kuaiDi100 request with the caller's map to the shared Api service. It subscribes the
 * caller's SeeLogistBean observer after composing with RxSchedulers.io_main().
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.SeeLogistBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class SeeLogistModel extends BaseModel {

    /**
     * 查看物流
     */
    public void kuaiDi100(Map<String, Object> map, RxObserver<SeeLogistBean> listener) {
        Api.getInstance().getService().kuaiDi100(map).compose(RxSchedulers.io_main()).subscribe(listener);
    }

}
