/*
 * Fills BusinessHomeFragment's seven view fields from the inflated layout and clears them again.
 * The constructor finds each view by id and checks its type, throwing if any is absent; it
 * attaches no listeners, since the fragment sets its own click handling in initView. unbind nulls
 * every field and refuses a second call.
 */
package com.pelronix.teabusiness.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessHomeFragment_ViewBinding implements Unbinder {
  private BusinessHomeFragment target;

  @UiThread
  public BusinessHomeFragment_ViewBinding(BusinessHomeFragment target, View source) {
    this.target = target;

    target.homeRecy1 = Utils.findRequiredViewAsType(source, R.id.home_recy1, "field 'homeRecy1'", RecyclerView.class);
    target.homeJrMoney = Utils.findRequiredViewAsType(source, R.id.home_jr_money, "field 'homeJrMoney'", TextView.class);
    target.homeJrOrder = Utils.findRequiredViewAsType(source, R.id.home_jr_order, "field 'homeJrOrder'", TextView.class);
    target.homeJrLinear = Utils.findRequiredViewAsType(source, R.id.home_jr_linear, "field 'homeJrLinear'", LinearLayout.class);
    target.homeMoney = Utils.findRequiredViewAsType(source, R.id.home_money, "field 'homeMoney'", TextView.class);
    target.homeMoneyLinear = Utils.findRequiredViewAsType(source, R.id.home_money_linear, "field 'homeMoneyLinear'", LinearLayout.class);
    target.homeRecy2 = Utils.findRequiredViewAsType(source, R.id.home_recy2, "field 'homeRecy2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of writing to a fragment already released.
    this.target = null;

    target.homeRecy1 = null;
    target.homeJrMoney = null;
    target.homeJrOrder = null;
    target.homeJrLinear = null;
    target.homeMoney = null;
    target.homeMoneyLinear = null;
    target.homeRecy2 = null;
  }
}
