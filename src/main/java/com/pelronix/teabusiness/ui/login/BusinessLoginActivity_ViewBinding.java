/*
 * Binds the mobile field, password field and submit button of BusinessLoginActivity to their views
 * by id, and nulls them in unbind(). Each lookup throws if the id is missing from the layout or
 * the view has another type, so the layout must define all three ids with matching widget classes.
 */
package com.pelronix.teabusiness.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessLoginActivity_ViewBinding implements Unbinder {
  private BusinessLoginActivity target;

  @UiThread
  public BusinessLoginActivity_ViewBinding(BusinessLoginActivity target) {
    // Searches from the window's decor view, which holds the content only once the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLoginActivity_ViewBinding(BusinessLoginActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when this lookup fails.
    target.frgLoginPwdEdtMobile = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_mobile, "field 'frgLoginPwdEdtMobile'", EditText.class);
    target.frgLoginPwdEdtPwd = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_pwd, "field 'frgLoginPwdEdtPwd'", EditText.class);
    target.frgLoginPwdSubmit = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_submit, "field 'frgLoginPwdSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessLoginActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frgLoginPwdEdtMobile = null;
    target.frgLoginPwdEdtPwd = null;
    target.frgLoginPwdSubmit = null;
  }
}
