/*
 * Called with the server's DataBean after a shipment is submitted successfully.
 */
package com.pelronix.teabusiness.ui.mvp;

import com.pelronix.teabusiness.bean.DataBean;
import com.yang.base.mvp.BaseView;

public interface WaybillView extends BaseView {
    void send_shop(DataBean data);

}
