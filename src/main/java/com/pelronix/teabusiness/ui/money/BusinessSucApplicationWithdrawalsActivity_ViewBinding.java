/*
 * Attaches the two text views of BusinessSucApplicationWithdrawalsActivity, the amount and the
 * bank label, and clears them in unbind. The views are found by id under the activity's decor view
 * or under a given root. findRequiredViewAsType fails when an id is missing or the view has
 * another type. unbind nulls the target before the fields, so a second call throws
 * IllegalStateException.
 */
package com.pelronix.teabusiness.ui.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessSucApplicationWithdrawalsActivity_ViewBinding implements Unbinder {
  private BusinessSucApplicationWithdrawalsActivity target;

  @UiThread
  public BusinessSucApplicationWithdrawalsActivity_ViewBinding(BusinessSucApplicationWithdrawalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSucApplicationWithdrawalsActivity_ViewBinding(BusinessSucApplicationWithdrawalsActivity target,
      View source) {
    this.target = target;

    target.tvSucAwMoney = Utils.findRequiredViewAsType(source, R.id.tv_suc_aw_money, "field 'tvSucAwMoney'", TextView.class);
    target.tvSucAwBankName = Utils.findRequiredViewAsType(source, R.id.tv_suc_aw_bank_name, "field 'tvSucAwBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSucApplicationWithdrawalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSucAwMoney = null;
    target.tvSucAwBankName = null;
  }
}
