/*
 * Finds the list view of BusinessGoodsSpecActivity by id and puts it in the activity's field, then
 * nulls it on unbind. The lookup throws naming the field if the id is missing or the view is not a
 * RecyclerView. A second unbind throws, because target is already null.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessGoodsSpecActivity_ViewBinding implements Unbinder {
  private BusinessGoodsSpecActivity target;

  @UiThread
  public BusinessGoodsSpecActivity_ViewBinding(BusinessGoodsSpecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessGoodsSpecActivity_ViewBinding(BusinessGoodsSpecActivity target, View source) {
    this.target = target;

    target.mPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mPullRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessGoodsSpecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshView = null;
  }
}
