/*
 * Butter Knife binding for the order report screen. It looks up each @BindView field by id and
 * wires the close icon to onCloseClick. On unbind it clears those references again.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.widget.SegmentView;

public class BusinessOrderReportActivity_ViewBinding implements Unbinder {
  private BusinessOrderReportActivity target;

  /**
   * Kept so unbind can detach the close icon's listener.
   */
  private View imCloseView;

  @UiThread
  public BusinessOrderReportActivity_ViewBinding(BusinessOrderReportActivity target) {
    // With no view given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessOrderReportActivity_ViewBinding(final BusinessOrderReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // message names the field it was filling.
    target.mDealPrice = Utils.findRequiredViewAsType(source, R.id.txt_deal_price, "field 'mDealPrice'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'mOrderCount'", TextView.class);
    target.mDealMember = Utils.findRequiredViewAsType(source, R.id.txt_deal_member, "field 'mDealMember'", TextView.class);
    target.mOrderGoodsCount = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_count, "field 'mOrderGoodsCount'", TextView.class);
    target.mSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'mSegment'", SegmentView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mDate'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'mTop'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'mTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_close, "method 'onCloseClick'");
    imCloseView = view;
    // Butter Knife's debouncing listener drops extra taps that arrive together, so onCloseClick
    // runs once per burst.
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
    BusinessOrderReportActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDealPrice = null;
    target.mOrderCount = null;
    target.mDealMember = null;
    target.mOrderGoodsCount = null;
    target.mSegment = null;
    target.mDate = null;
    target.mTop = null;
    target.mTime = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    imCloseView.setOnClickListener(null);
    imCloseView = null;
  }
}
