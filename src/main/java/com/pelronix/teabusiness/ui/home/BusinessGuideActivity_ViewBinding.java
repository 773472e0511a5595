/*
 * Binds the guide screen's pager and start button into its fields and sends button taps to
 * onClick; unbind clears both and detaches the listener. The two-argument constructor looks up
 * views under the given root, and the one-argument form uses the window's decor view. unbind may
 * run once per binding.
 */
package com.pelronix.teabusiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessGuideActivity_ViewBinding implements Unbinder {
  private BusinessGuideActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View actGuideBtnView;

  @UiThread
  public BusinessGuideActivity_ViewBinding(BusinessGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessGuideActivity_ViewBinding(final BusinessGuideActivity target, View source) {
    this.target = target;

    target.act_guide_vp = Utils.findRequiredViewAsType(source, R.id.act_guide_vp, "field 'act_guide_vp'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that it is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.act_guide_btn, "field 'act_guide_btn' and method 'onClick'");
    target.act_guide_btn = Utils.castView(view, R.id.act_guide_btn, "field 'act_guide_btn'", TextView.class);
    actGuideBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onClick can check its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessGuideActivity target = this.target;
    // The null check makes a second unbind throw rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_guide_vp = null;
    target.act_guide_btn = null;

    actGuideBtnView.setOnClickListener(null);
    actGuideBtnView = null;
  }
}
