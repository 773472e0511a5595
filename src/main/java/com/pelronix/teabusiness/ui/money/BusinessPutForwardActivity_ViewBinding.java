/*
 * Connects BusinessPutForwardActivity's six view fields to the views in its layout, and clears
 * them again. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each id under the given root with findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind nulls the target reference before
 * the fields, so it can run only once.
 */
package com.pelronix.teabusiness.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessPutForwardActivity_ViewBinding implements Unbinder {
  private BusinessPutForwardActivity target;

  @UiThread
  public BusinessPutForwardActivity_ViewBinding(BusinessPutForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessPutForwardActivity_ViewBinding(BusinessPutForwardActivity target, View source) {
    this.target = target;

    target.tvPfBankNull = Utils.findRequiredViewAsType(source, R.id.tv_pf_bank_null, "field 'tvPfBankNull'", TextView.class);
    target.tvPfBankName = Utils.findRequiredViewAsType(source, R.id.tv_pf_bank_name, "field 'tvPfBankName'", TextView.class);
    target.tvPfBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_pf_bank_number, "field 'tvPfBankNumber'", TextView.class);
    target.llPfBankNotNull = Utils.findRequiredViewAsType(source, R.id.ll_pf_bank_not_null, "field 'llPfBankNotNull'", LinearLayout.class);
    target.etPfMoney = Utils.findRequiredViewAsType(source, R.id.et_pf_money, "field 'etPfMoney'", EditText.class);
    target.tvPfBalance = Utils.findRequiredViewAsType(source, R.id.tv_pf_balance, "field 'tvPfBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPutForwardActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPfBankNull = null;
    target.tvPfBankName = null;
    target.tvPfBankNumber = null;
    target.llPfBankNotNull = null;
    target.etPfMoney = null;
    target.tvPfBalance = null;
  }
}
