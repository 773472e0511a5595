/*
 * Binds the two password EditText fields of BusinessSetPasswordActivity to views found by id, and
 * clears them again in unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches any root view passed in. unbind works once; a second
 * call throws because target is already null.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessSetPasswordActivity_ViewBinding implements Unbinder {
  private BusinessSetPasswordActivity target;

  @UiThread
  public BusinessSetPasswordActivity_ViewBinding(BusinessSetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSetPasswordActivity_ViewBinding(BusinessSetPasswordActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the field, if the id is absent under source or
    // the view is not an EditText.
    target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    target.etSetPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_set_password_confirm, "field 'etSetPasswordConfirm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind call fail the already-cleared check.
    this.target = null;

    target.etSetPassword = null;
    target.etSetPasswordConfirm = null;
  }
}
