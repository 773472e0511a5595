/*
 * Looks up the RecyclerView with id mPullRefreshView under the given root and stores it in the
 * activity's field. If only the activity is passed, the root is its window's decor view.
 * ButterKnife's lookup throws if the id is absent or the view is not a RecyclerView. unbind nulls
 * that field and the held activity, so it can succeed only once per binding.
 */
package com.pelronix.teabusiness.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

/**
 * Binds the card list of BusinessBankCardActivity.
 */
public class BusinessBankCardActivity_ViewBinding implements Unbinder {
  private BusinessBankCardActivity target;

  @UiThread
  public BusinessBankCardActivity_ViewBinding(BusinessBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessBankCardActivity_ViewBinding(BusinessBankCardActivity target, View source) {
    this.target = target;

    target.mPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mPullRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessBankCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshView = null;
  }
}
