/*
 * Binds the nickname activity's EditText field through Butter Knife's Unbinder contract and clears
 * it in unbind; with no source view, the activity window's decor view is searched.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessSetNicknameActivity_ViewBinding implements Unbinder {
  private BusinessSetNicknameActivity target;

  @UiThread
  public BusinessSetNicknameActivity_ViewBinding(BusinessSetNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSetNicknameActivity_ViewBinding(BusinessSetNicknameActivity target, View source) {
    this.target = target;

    target.etSetNickname = Utils.findRequiredViewAsType(source, R.id.et_set_nickname, "field 'etSetNickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSetNicknameActivity target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetNickname = null;
  }
}
