/*
 * Connects BusinessAddGoodsActivity to its layout. The constructors look up nine views by id and
 * assign them to the activity's fields, and unbind sets the same fields back to null. The lookups
 * run as soon as the binding is built, so the activity's content view must already be set. unbind
 * may run only once.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;
import com.yang.base.widget.GridViewScroll;

public class BusinessAddGoodsActivity_ViewBinding implements Unbinder {
  private BusinessAddGoodsActivity target;

  @UiThread
  public BusinessAddGoodsActivity_ViewBinding(BusinessAddGoodsActivity target) {
    // With no explicit root, the window's decor view is searched, so every id below must be
    // somewhere in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAddGoodsActivity_ViewBinding(BusinessAddGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type. A layout change therefore fails here instead of leaving a null field to crash
    // later.
    target.mProductParameter = Utils.findRequiredViewAsType(source, R.id.txt_product_parameter, "field 'mProductParameter'", TextView.class);
    target.mGoodsSpec = Utils.findRequiredViewAsType(source, R.id.txt_goods_spec, "field 'mGoodsSpec'", TextView.class);
    target.mGoodsClass = Utils.findRequiredViewAsType(source, R.id.lay_goods_class, "field 'mGoodsClass'", LinearLayout.class);
    target.mStoreSettingBannerImgGvs = Utils.findRequiredViewAsType(source, R.id.store_setting_banner_img_gvs, "field 'mStoreSettingBannerImgGvs'", GridViewScroll.class);
    target.mStoreSettingImgDetailsGvs = Utils.findRequiredViewAsType(source, R.id.store_setting_img_details_gvs, "field 'mStoreSettingImgDetailsGvs'", ImageView.class);
    target.mGoodsClassName = Utils.findRequiredViewAsType(source, R.id.txt_goods_class, "field 'mGoodsClassName'", TextView.class);
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'mEdTitle'", EditText.class);
    target.mEdDetails = Utils.findRequiredViewAsType(source, R.id.edit_details, "field 'mEdDetails'", EditText.class);
    target.mShelves = Utils.findRequiredViewAsType(source, R.id.switch_shelves, "field 'mShelves'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAddGoodsActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    // The fields are then nulled so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductParameter = null;
    target.mGoodsSpec = null;
    target.mGoodsClass = null;
    target.mStoreSettingBannerImgGvs = null;
    target.mStoreSettingImgDetailsGvs = null;
    target.mGoodsClassName = null;
    target.mEdTitle = null;
    target.mEdDetails = null;
    target.mShelves = null;
  }
}
