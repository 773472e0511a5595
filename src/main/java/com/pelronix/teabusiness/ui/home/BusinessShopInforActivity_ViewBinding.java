/*
 * Binds ten view fields of a BusinessShopInforActivity (text views, edit fields and image views)
 * to views found by id under a root view, and clears them all again in unbind(). Each lookup goes
 * through Butter Knife's findRequiredViewAsType, which throws if the id is missing or the view is
 * not of the requested class, so the layout must contain every id listed here. A binding serves
 * one bind and one unbind; a second unbind throws.
 */
package com.pelronix.teabusiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessShopInforActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), so null here means the bindings were already
   * cleared.
   */
  private BusinessShopInforActivity target;

  @UiThread
  public BusinessShopInforActivity_ViewBinding(BusinessShopInforActivity target) {
    // Uses the window's decor view as the search root so every id in the activity's content is
    // reachable; the layout must already be set, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopInforActivity_ViewBinding(BusinessShopInforActivity target, View source) {
    this.target = target;

    // The quoted field description only feeds the exception message when the view is missing or
    // has the wrong type.
    target.mBusinessHours = Utils.findRequiredViewAsType(source, R.id.txt_business_hours, "field 'mBusinessHours'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mAddress'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'mEditShopName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditShopDetails = Utils.findRequiredViewAsType(source, R.id.edit_shop_details, "field 'mEditShopDetails'", EditText.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.im_logo, "field 'mLogo'", ImageView.class);
    target.et_edit_address_content_details = Utils.findRequiredViewAsType(source, R.id.et_edit_address_content_details, "field 'et_edit_address_content_details'", EditText.class);
    target.im_logo_hb = Utils.findRequiredViewAsType(source, R.id.im_logo_hb, "field 'im_logo_hb'", ImageView.class);
    target.im_ryzz = Utils.findRequiredViewAsType(source, R.id.im_ryzz, "field 'im_ryzz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopInforActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binding no longer refers to the activity once
    // unbinding starts.
    this.target = null;

    target.mBusinessHours = null;
    target.mAddress = null;
    target.mEditName = null;
    target.mEditShopName = null;
    target.mEditPhone = null;
    target.mEditShopDetails = null;
    target.mLogo = null;
    target.et_edit_address_content_details = null;
    target.im_logo_hb = null;
    target.im_ryzz = null;
  }
}
