/*
 * Connects the two view fields of BusinessMeOrderFragment to views found by id under a given root,
 * and clears them again on unbind. The constructor fills mRefreshView and order_null through
 * findRequiredViewAsType, which checks each view's type. unbind nulls both fields and forgets the
 * target, so a second unbind throws IllegalStateException.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessMeOrderFragment_ViewBinding implements Unbinder {
  private BusinessMeOrderFragment target;

  @UiThread
  public BusinessMeOrderFragment_ViewBinding(BusinessMeOrderFragment target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
    target.order_null = Utils.findRequiredViewAsType(source, R.id.order_null, "field 'order_null'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.order_null = null;
  }
}
