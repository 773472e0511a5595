/*
 * Sends the comment-list and add-merchant-comment requests through the shared Api service, passing
 * the caller's params map unchanged. Each method composes RxSchedulers.io_main() before
 * subscribing the caller's RxObserver, so the result or error reaches that observer instead of
 * being returned.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.EvaluateManageBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.Map;

public class EvaluateModel extends BaseModel {
    public void comment_list(Map<String, Object> params, RxObserver<EvaluateManageBean> observer) {
        Api.getInstance().getService().comment_list(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }

    public void add_merchant_comment(Map<String, Object> params, RxObserver<DataBean> observer) {
        Api.getInstance().getService().add_merchant_comment(params)
                .compose(RxSchedulers.io_main())
                .subscribe(observer);
    }
}
