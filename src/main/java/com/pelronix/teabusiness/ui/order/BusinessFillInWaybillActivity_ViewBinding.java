/*
 * Binds and releases the three views BusinessFillInWaybillActivity reads, using ButterKnife. The
 * constructor looks up each id under a source view and stores it in the activity's field, and
 * unbind nulls those fields.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessFillInWaybillActivity_ViewBinding implements Unbinder {
  private BusinessFillInWaybillActivity target;

  @UiThread
  public BusinessFillInWaybillActivity_ViewBinding(
      BusinessFillInWaybillActivity target) {
    // With no source given, the lookup starts from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFillInWaybillActivity_ViewBinding(
      BusinessFillInWaybillActivity target, View source) {
    this.target = target;

    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'mOrderNumber'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'mCompany'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'mNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFillInWaybillActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNumber = null;
    target.mCompany = null;
    target.mNumber = null;
  }
}
