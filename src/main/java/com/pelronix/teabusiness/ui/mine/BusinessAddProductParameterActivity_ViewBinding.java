/*
 * Connects BusinessAddProductParameterActivity to its single recycler view, found by id under the
 * given root, and clears that field again in unbind.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessAddProductParameterActivity_ViewBinding implements Unbinder {
  private BusinessAddProductParameterActivity target;

  @UiThread
  public BusinessAddProductParameterActivity_ViewBinding(
      BusinessAddProductParameterActivity target) {
    // With no explicit root, the window's decor view is searched, so the id must be in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAddProductParameterActivity_ViewBinding(BusinessAddProductParameterActivity target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.mPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mPullRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAddProductParameterActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshView = null;
  }
}
