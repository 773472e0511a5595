/*
 * Finds the goods ImageView, the express-number TextView and the tracking RecyclerView under the
 * source view and assigns them to the activity's fields mImg, mNo and mRecyclerView. unbind nulls
 * those same three fields and drops the activity.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

/**
 * Binds the image, express number and record list of BusinessSeeLogisticsActivity.
 */
public class BusinessSeeLogisticsActivity_ViewBinding implements Unbinder {
  private BusinessSeeLogisticsActivity target;

  @UiThread
  public BusinessSeeLogisticsActivity_ViewBinding(BusinessSeeLogisticsActivity target) {
    // With only the activity given, lookups search its window's decor view, so its content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSeeLogisticsActivity_ViewBinding(BusinessSeeLogisticsActivity target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_see_logistics_img, "field 'mImg'", ImageView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.tv_see_logistics_no, "field 'mNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_see_logistics, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSeeLogisticsActivity target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mNo = null;
    target.mRecyclerView = null;
  }
}
