/*
 * Finds the old, new and confirm password fields of BusinessModifyPasswordActivity by id and puts
 * them in its package-private fields. The one-argument constructor searches the window's decor
 * view, and the other searches the given view. The lookup throws naming the field if an id is
 * missing or is not an EditText. unbind nulls all three fields and throws if it is called a second
 * time.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessModifyPasswordActivity_ViewBinding implements Unbinder {
  private BusinessModifyPasswordActivity target;

  @UiThread
  public BusinessModifyPasswordActivity_ViewBinding(BusinessModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessModifyPasswordActivity_ViewBinding(BusinessModifyPasswordActivity target,
      View source) {
    this.target = target;

    target.etModifyPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'etModifyPasswordOld'", EditText.class);
    target.etModifyPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'etModifyPasswordNew'", EditText.class);
    target.etModifyPasswordNewConfirm = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new_confirm, "field 'etModifyPasswordNewConfirm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etModifyPasswordOld = null;
    target.etModifyPasswordNew = null;
    target.etModifyPasswordNewConfirm = null;
  }
}
