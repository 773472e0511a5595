/*
 * Connects the five TextView fields of BusinessPurseDetailDActivity to their views by id and
 * clears them again. The one-argument constructor searches the activity's window decor view, and
 * the other searches any given root. Each lookup uses findRequiredViewAsType, so a layout lacking
 * one of the ids, or holding another view type there, fails at bind time rather than later when
 * initView writes the text. unbind drops the target and then all five fields, throwing if called
 * twice.
 */
package com.pelronix.teabusiness.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessPurseDetailDActivity_ViewBinding implements Unbinder {
  private BusinessPurseDetailDActivity target;

  @UiThread
  public BusinessPurseDetailDActivity_ViewBinding(BusinessPurseDetailDActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPurseDetailDActivity_ViewBinding(BusinessPurseDetailDActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message, which tells which binding could
    // not be made.
    target.tvPurseDetailsDMoney = Utils.findRequiredViewAsType(source, R.id.tv_purse_details_d_money, "field 'tvPurseDetailsDMoney'", TextView.class);
    target.tvPurseDetailsDType = Utils.findRequiredViewAsType(source, R.id.tv_purse_details_d_type, "field 'tvPurseDetailsDType'", TextView.class);
    target.tvPurseDetailsDTime = Utils.findRequiredViewAsType(source, R.id.tv_purse_details_d_time, "field 'tvPurseDetailsDTime'", TextView.class);
    target.tvPurseDetailsDMore = Utils.findRequiredViewAsType(source, R.id.tv_purse_details_d_more, "field 'tvPurseDetailsDMore'", TextView.class);
    target.tvPurseDetailsDOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_purse_details_d_order_number, "field 'tvPurseDetailsDOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPurseDetailDActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views so the activity holds no references to them after
    // unbinding.
    target.tvPurseDetailsDMoney = null;
    target.tvPurseDetailsDType = null;
    target.tvPurseDetailsDTime = null;
    target.tvPurseDetailsDMore = null;
    target.tvPurseDetailsDOrderNumber = null;
  }
}
