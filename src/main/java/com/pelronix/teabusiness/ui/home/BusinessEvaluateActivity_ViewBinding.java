/*
 * ButterKnife binding for BusinessEvaluateActivity. The constructor finds mRefreshView in the
 * given root view, which is the window's decor view by default, and assigns it to the activity;
 * unbind clears it. unbind may run only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.pelronix.teabusiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessEvaluateActivity_ViewBinding implements Unbinder {
  private BusinessEvaluateActivity target;

  @UiThread
  public BusinessEvaluateActivity_ViewBinding(BusinessEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessEvaluateActivity_ViewBinding(BusinessEvaluateActivity target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
  }
}
