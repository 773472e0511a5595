/*
 * Receives PutForwardPresenter's results: a DataBean from postal and a BankCardBean from bank.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface PutForwardView extends BaseView {

    void postal(DataBean dataBean);

    void bank(BankCardBean bankCardBean);
}
