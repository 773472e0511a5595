/*
 * Connects BusinessFindFragment to its layout: the constructor finds the tab strip and pager by
 * id, checking their types, and gives the header image a click listener that forwards to the
 * fragment's onClick. unbind undoes all of this and may run only once.
 */
package com.pelronix.teabusiness.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessFindFragment_ViewBinding implements Unbinder {
  private BusinessFindFragment target;

  private View findRightImgView;

  @UiThread
  public BusinessFindFragment_ViewBinding(final BusinessFindFragment target, View source) {
    this.target = target;

    View view;
    target.collectTablayout = Utils.findRequiredViewAsType(source, R.id.collect_tablayout, "field 'collectTablayout'", TabLayout.class);
    target.collectViewpager = Utils.findRequiredViewAsType(source, R.id.collect_viewpager, "field 'collectViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.find_right_img, "method 'onClick'");
    findRightImgView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFindFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectTablayout = null;
    target.collectViewpager = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    findRightImgView.setOnClickListener(null);
    findRightImgView = null;
  }
}
