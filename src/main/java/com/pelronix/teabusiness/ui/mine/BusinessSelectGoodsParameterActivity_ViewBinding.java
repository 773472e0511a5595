/*
 * Binds the spec selection activity's single RecyclerView field through Butter Knife and nulls it
 * in unbind; without a source view, it searches the window's decor view.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessSelectGoodsParameterActivity_ViewBinding implements Unbinder {
  private BusinessSelectGoodsParameterActivity target;

  @UiThread
  public BusinessSelectGoodsParameterActivity_ViewBinding(
      BusinessSelectGoodsParameterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSelectGoodsParameterActivity_ViewBinding(
      BusinessSelectGoodsParameterActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView.
    target.mPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mPullRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSelectGoodsParameterActivity target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshView = null;
  }
}
