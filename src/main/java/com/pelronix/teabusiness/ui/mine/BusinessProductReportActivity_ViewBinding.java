/*
 * Wires the product report activity's five views into its fields and puts a debounced click
 * listener on the close icon that calls onCloseClick; unbind undoes both. When no source view is
 * given, the window's decor view is the search root. Both constructors are marked for the UI
 * thread.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.widget.SegmentView;

public class BusinessProductReportActivity_ViewBinding implements Unbinder {
  private BusinessProductReportActivity target;

  /**
   * Holds the close icon so unbind can detach its listener; it is the only view whose listener
   * this class sets.
   */
  private View view2131230954;

  @UiThread
  public BusinessProductReportActivity_ViewBinding(BusinessProductReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessProductReportActivity_ViewBinding(final BusinessProductReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'mTop'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'mTime'", LinearLayout.class);
    target.mSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'mSegment'", SegmentView.class);
    target.mPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mPullRefreshView, "field 'mPullRefreshView'", RecyclerView.class);
    // findRequiredView throws when the id is missing; the message names the method the view
    // serves.
    view = Utils.findRequiredView(source, R.id.im_close, "method 'onCloseClick'");
    view2131230954 = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeat clicks before forwarding
    // to doClick, so fast taps do not call onCloseClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProductReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mTop = null;
    target.mTime = null;
    target.mSegment = null;
    target.mPullRefreshView = null;

    // Removing the listener drops the anonymous class's reference to target, so the activity is
    // not held by the view after unbind.
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
  }
}
