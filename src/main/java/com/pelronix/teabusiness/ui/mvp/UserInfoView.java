/*
 * Receives the UseBean from UserInfoPresenter, only after a successful request.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.mvp.BaseView;

public interface UserInfoView extends BaseView {
    void userInfo(UseBean data);
}
