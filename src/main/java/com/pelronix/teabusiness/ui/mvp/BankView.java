/*
 * Callbacks a BankView gets from BankPresenter: the loaded card list and the delete result.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface BankView extends BaseView {
    void bank_list(BankCardBean bankCardBean);

    void del_bank(DataBean dataBean);
}
