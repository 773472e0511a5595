/*
 * Binds the freight screen's two checkboxes and two price fields into the activity's fields, and
 * sends submit-button taps to onSubmitClick; unbind releases all of it. The two-argument
 * constructor does every lookup under the given root view, and the one-argument form passes the
 * window's decor view as that root. unbind may run once per binding, since it clears target before
 * returning.
 */
package com.pelronix.teabusiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessFreightActivity_ViewBinding implements Unbinder {
  private BusinessFreightActivity target;

  /**
   * Kept only so unbind can detach the click listener it sets below.
   */
  private View btnSubmitView;

  @UiThread
  public BusinessFreightActivity_ViewBinding(BusinessFreightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFreightActivity_ViewBinding(final BusinessFreightActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a CheckBox; the quoted
    // string names the field in that error.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mCheckBox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckBox2'", CheckBox.class);
    target.mOrderPrice = Utils.findRequiredViewAsType(source, R.id.edit_order_price, "field 'mOrderPrice'", EditText.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'mPrice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one press
    // calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFreightActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mCheckBox2 = null;
    target.mOrderPrice = null;
    target.mPrice = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
