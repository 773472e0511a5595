/*
 * Results EvaluatePresenter hands back: a loaded comment list, or the response to adding a
 * merchant comment.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.EvaluateManageBean;
import com.yang.base.mvp.BaseView;

public interface EvaluateView extends BaseView {
    void comment_list(EvaluateManageBean evaluateManageBean);

    void add_merchant_comment(DataBean dataBean);
}
