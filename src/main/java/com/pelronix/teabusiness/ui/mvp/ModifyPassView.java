/*
 * Results of the payment password change (edit_paypwd) and the login password change (edit_pwd).
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface ModifyPassView extends BaseView {
    void edit_paypwd(DataBean dataBean);

    void edit_pwd(DataBean dataBean);
}
