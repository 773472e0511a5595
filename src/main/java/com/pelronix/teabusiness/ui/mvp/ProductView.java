/*
 * Receives ProductPresenter's DataBean results, with one callback for attribute adds and one for
 * edits.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface ProductView extends BaseView {

    void add_attribute(DataBean dataBean);

    void edit_attribute(DataBean dataBean);
}
