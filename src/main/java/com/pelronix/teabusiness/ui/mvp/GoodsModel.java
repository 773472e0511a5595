/*
 * Issues three goods requests through the shared Api service: the shop list, up_down_self and
 * del_shop. Each forwards the params map unchanged, composes RxSchedulers.io_main() and subscribes
 * the given observer. Results are never returned, so callers must rely on that observer.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class GoodsModel extends BaseModel {
    public void shop_list(Map<String, Object> params, RxObserver<GoodsBean> observer) {
        Api.getInstance().getService().shop_list(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }

    /**
     * Answers with a generic DataBean like del_shop below, unlike shop_list which yields a
     * GoodsBean.
     */
    public void up_down_self(Map<String, Object> params, RxObserver<DataBean> observer) {
        Api.getInstance().getService().up_down_self(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }

    public void del_shop(Map<String, Object> params, RxObserver<DataBean> observer) {
        Api.getInstance().getService().del_shop(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }
}
