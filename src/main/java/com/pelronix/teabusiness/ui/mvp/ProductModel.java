/*
 * Forwards requests to add and edit product attributes to the shared Api service. Each passes the
 * caller's map through as is and subscribes the caller's observer after composing with
 * RxSchedulers.io_main().
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class ProductModel extends BaseModel {

    //添加商品规格
    public void add_attribute(Map<String, Object> map, RxObserver<DataBean> observer) {
        Api.getInstance().getService().add_attribute(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }


    //修改商品规格
    public void edit_attribute(Map<String, Object> map, RxObserver<DataBean> observer) {
        // Same map-in, observer-out shape as add_attribute; only the service endpoint differs.
        Api.getInstance().getService().edit_attribute(map).compose(RxSchedulers.io_main()).subscribe(observer);
    }
}
