/*
 * Receives the PurseDetailsBean that PursDetailPresenter loads through money_log.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.PurseDetailsBean;
import com.yang.base.mvp.BaseView;

public interface PursDetailView extends BaseView {

    void money_log(PurseDetailsBean purseDetailsBean);
}
