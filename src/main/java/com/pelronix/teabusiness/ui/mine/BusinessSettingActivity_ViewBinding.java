/*
 * Binds the login and pay password state TextViews of BusinessSettingActivity to views found by
 * id, and clears them in unbind. The one-argument constructor searches the activity's decor view,
 * while the other searches a given root. A second unbind call throws because target is already
 * null.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessSettingActivity_ViewBinding implements Unbinder {
  private BusinessSettingActivity target;

  @UiThread
  public BusinessSettingActivity_ViewBinding(BusinessSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSettingActivity_ViewBinding(BusinessSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not a
    // TextView.
    target.tvSettingLoginPasswordState = Utils.findRequiredViewAsType(source, R.id.tv_setting_login_password_state, "field 'tvSettingLoginPasswordState'", TextView.class);
    target.tvSettingPayPasswordState = Utils.findRequiredViewAsType(source, R.id.tv_setting_pay_password_state, "field 'tvSettingPayPasswordState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail the already-cleared check.
    this.target = null;

    target.tvSettingLoginPasswordState = null;
    target.tvSettingPayPasswordState = null;
  }
}
