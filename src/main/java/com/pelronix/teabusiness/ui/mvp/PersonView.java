/*
 * Receives the DataBean that PersonPresenter gets back from an avatar edit or a profile edit.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface PersonView extends BaseView {

    void edit_headimg(DataBean dataBean);
    void edit_user(DataBean dataBean);
}
