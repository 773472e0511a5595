/*
 * Receives the DataBean that SetPassPresenter's SetPass gets back.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface SetPassView extends BaseView {

    void set_AddPass(DataBean dataBean);

}
