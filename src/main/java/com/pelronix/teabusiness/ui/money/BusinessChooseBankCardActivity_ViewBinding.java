/*
 * Connects BusinessChooseBankCardActivity's RecyclerView field to the view with id
 * mPullRefreshView and releases it again. The one-argument constructor searches the activity's
 * window decor view, and the other searches any given root. findRequiredViewAsType fails if the id
 * is missing or has another type. unbind clears the reference and throws if called a second time.
 */
package com.pelronix.teabusiness.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessChooseBankCardActivity_ViewBinding implements Unbinder {
  private BusinessChooseBankCardActivity target;

  @UiThread
  public BusinessChooseBankCardActivity_ViewBinding(BusinessChooseBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessChooseBankCardActivity_ViewBinding(BusinessChooseBankCardActivity target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChooseBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call hit the check above.
    this.target = null;

    target.mRefreshView = null;
  }
}
