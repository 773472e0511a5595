/*
 * Binds the single ImageView field of BusinessWelcomeActivity to its view by id and clears it in
 * unbind(); the lookup throws if the id is absent or the view is not an ImageView, and a second
 * unbind throws as well.
 */
package com.pelronix.teabusiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessWelcomeActivity_ViewBinding implements Unbinder {
  private BusinessWelcomeActivity target;

  @UiThread
  public BusinessWelcomeActivity_ViewBinding(BusinessWelcomeActivity target) {
    // The decor view is used as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessWelcomeActivity_ViewBinding(BusinessWelcomeActivity target, View source) {
    this.target = target;

    target.iv_welcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'iv_welcome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessWelcomeActivity target = this.target;
    // Null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_welcome = null;
  }
}
