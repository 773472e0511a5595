/*
 * Receives the SeeLogistBean that SeeLogistPresenter fetches.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.SeeLogistBean;
import com.yang.base.mvp.BaseView;

public interface SeeLogistView extends BaseView {

    void kuaiDi100(SeeLogistBean seeLogistBean);
}
