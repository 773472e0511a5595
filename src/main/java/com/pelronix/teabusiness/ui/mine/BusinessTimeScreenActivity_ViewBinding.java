/*
 * Binds the start and stop date TextViews of BusinessTimeScreenActivity to views found by id, and
 * clears them in unbind. The one-argument constructor searches the window decor view, while the
 * other searches a given root. unbind may run only once.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessTimeScreenActivity_ViewBinding implements Unbinder {
  private BusinessTimeScreenActivity target;

  @UiThread
  public BusinessTimeScreenActivity_ViewBinding(BusinessTimeScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTimeScreenActivity_ViewBinding(BusinessTimeScreenActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing or the view is not a TextView.
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'mStartDate'", TextView.class);
    target.mStopDate = Utils.findRequiredViewAsType(source, R.id.txt_stop_date, "field 'mStopDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTimeScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a repeat unbind throws instead of clearing the fields twice.
    this.target = null;

    target.mStartDate = null;
    target.mStopDate = null;
  }
}
