/*
 * Fills the activity's three EditText fields from the layout when it is created and clears them in
 * unbind. Each lookup throws if its id is missing or is not an EditText, so the layout must keep
 * all three.
 */
package com.pelronix.teabusiness.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

/**
 * Binds the three inputs of BusinessAddBankCardActivity.
 */
public class BusinessAddBankCardActivity_ViewBinding implements Unbinder {
  private BusinessAddBankCardActivity target;

  @UiThread
  public BusinessAddBankCardActivity_ViewBinding(BusinessAddBankCardActivity target) {
    // When only the activity is given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAddBankCardActivity_ViewBinding(BusinessAddBankCardActivity target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.et_add_bank_card_name, "field 'mName'", EditText.class);
    target.mBank = Utils.findRequiredViewAsType(source, R.id.et_add_bank_card_bank, "field 'mBank'", EditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.et_add_bank_card_number, "field 'mNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAddBankCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mBank = null;
    target.mNumber = null;
  }
}
