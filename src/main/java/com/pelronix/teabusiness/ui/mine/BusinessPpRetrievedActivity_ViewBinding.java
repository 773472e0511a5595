/*
 * Binds the five input and text views of the password-retrieval activity into its fields through
 * Butter Knife's Unbinder contract, and clears them again in unbind. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one searches any given root.
 * Both constructors are marked for the UI thread.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessPpRetrievedActivity_ViewBinding implements Unbinder {
  private BusinessPpRetrievedActivity target;

  @UiThread
  public BusinessPpRetrievedActivity_ViewBinding(BusinessPpRetrievedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPpRetrievedActivity_ViewBinding(BusinessPpRetrievedActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the stated
    // class; the quoted field name only labels that error.
    target.etPhonePpRetrieved = Utils.findRequiredViewAsType(source, R.id.et_phone_pp_retrieved, "field 'etPhonePpRetrieved'", EditText.class);
    target.etCodePpRetrieved = Utils.findRequiredViewAsType(source, R.id.et_code_pp_retrieved, "field 'etCodePpRetrieved'", EditText.class);
    target.tvGetCodePpRetrieved = Utils.findRequiredViewAsType(source, R.id.tv_get_code_pp_retrieved, "field 'tvGetCodePpRetrieved'", TextView.class);
    target.etSetPpRetrieved = Utils.findRequiredViewAsType(source, R.id.et_set_pp_retrieved, "field 'etSetPpRetrieved'", EditText.class);
    target.etSetPpConfirmRetrieved = Utils.findRequiredViewAsType(source, R.id.et_set_pp_confirm_retrieved, "field 'etSetPpConfirmRetrieved'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPpRetrievedActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again, because the first call
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhonePpRetrieved = null;
    target.etCodePpRetrieved = null;
    target.tvGetCodePpRetrieved = null;
    target.etSetPpRetrieved = null;
    target.etSetPpConfirmRetrieved = null;
  }
}
