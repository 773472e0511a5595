/*
 * Butter Knife binding for the profile screen's five @BindView fields. It binds no click handlers,
 * because the screen sets its own listeners in initView.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;
import com.yang.base.widget.RoundImageView;

public class BusinessPersonalDataActivity_ViewBinding implements Unbinder {
  private BusinessPersonalDataActivity target;

  @UiThread
  public BusinessPersonalDataActivity_ViewBinding(BusinessPersonalDataActivity target) {
    // With no view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPersonalDataActivity_ViewBinding(BusinessPersonalDataActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, and the message names the field.
    target.personalDataPhotoBiv = Utils.findRequiredViewAsType(source, R.id.personal_data_photo_biv, "field 'personalDataPhotoBiv'", RoundImageView.class);
    target.personalDataNickNameTv = Utils.findRequiredViewAsType(source, R.id.personal_data_nick_name_tv, "field 'personalDataNickNameTv'", TextView.class);
    target.personal_data_phone_tv = Utils.findRequiredViewAsType(source, R.id.personal_data_phone_tv, "field 'personal_data_phone_tv'", TextView.class);
    target.personalDataSexTv = Utils.findRequiredViewAsType(source, R.id.personal_data_sex_tv, "field 'personalDataSexTv'", TextView.class);
    target.btn_et_person = Utils.findRequiredViewAsType(source, R.id.btn_et_person, "field 'btn_et_person'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPersonalDataActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.personalDataPhotoBiv = null;
    target.personalDataNickNameTv = null;
    target.personal_data_phone_tv = null;
    target.personalDataSexTv = null;
    target.btn_et_person = null;
  }
}
