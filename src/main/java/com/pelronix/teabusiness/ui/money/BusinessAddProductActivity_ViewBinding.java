/*
 * Assigns the activity's name and content EditTexts from the layout and sets them to null in
 * unbind, so the views are not reached after unbinding. A missing or wrongly typed view makes
 * construction throw.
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
 * Binds the name and content inputs of BusinessAddProductActivity.
 */
public class BusinessAddProductActivity_ViewBinding implements Unbinder {
  private BusinessAddProductActivity target;

  @UiThread
  public BusinessAddProductActivity_ViewBinding(BusinessAddProductActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAddProductActivity_ViewBinding(BusinessAddProductActivity target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.et_add_product_name, "field 'mName'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_add_product_content, "field 'mContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAddProductActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mContent = null;
  }
}
