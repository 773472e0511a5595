/*
 * Issues the spec list and spec delete requests through the Api service, composes each Observable
 * with RxSchedulers.io_main() and subscribes the caller's observer, so only that observer gets the
 * result or the error.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsSpecBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class SpecModel extends BaseModel {
    public void format_list(Map<String, Object> params, RxObserver<GoodsSpecBean> rxObserver) {
        Api.getInstance().getService().format_list(params).
                compose(RxSchedulers.io_main()).subscribe(rxObserver);
    }

    public void del_format(Map<String, Object> params, RxObserver<DataBean> rxObserver) {
        Api.getInstance().getService().del_format(params).
                compose(RxSchedulers.io_main()).subscribe(rxObserver);
    }
}
