/*
 * Binds the views of BusinessMoneyFragment by id and attaches click listeners that forward to the
 * fragment's onClick. Each clickable view is also kept in its own field, so unbind can remove the
 * listener as well as null the fragment's fields. Only tv_my_wallet_balance is bound without a
 * listener.
 */
package com.pelronix.teabusiness.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;

public class BusinessMoneyFragment_ViewBinding implements Unbinder {
  private BusinessMoneyFragment target;

  /**
   * These four views are kept only so that unbind can remove their listeners.
   */
  private View pfMyWalletView;

  private View bcmMyWalletView;

  private View moneyRightView;

  private View titleBarBackView;

  @UiThread
  public BusinessMoneyFragment_ViewBinding(final BusinessMoneyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // LinearLayout. The message string names the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.ll_pf_my_wallet, "field 'llPfMyWallet' and method 'onClick'");
    target.llPfMyWallet = Utils.castView(view, R.id.ll_pf_my_wallet, "field 'llPfMyWallet'", LinearLayout.class);
    pfMyWalletView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bcm_my_wallet, "field 'llBcmMyWallet' and method 'onClick'");
    target.llBcmMyWallet = Utils.castView(view, R.id.ll_bcm_my_wallet, "field 'llBcmMyWallet'", LinearLayout.class);
    bcmMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_right, "field 'money_right' and method 'onClick'");
    target.money_right = Utils.castView(view, R.id.money_right, "field 'money_right'", TextView.class);
    moneyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The balance view has no click handler, so it is looked up and cast in one step.
    target.tv_my_wallet_balance = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_balance, "field 'tv_my_wallet_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back' and method 'onClick'");
    target.title_bar_back = Utils.castView(view, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Like the other binding, a second call throws. Removing the listeners matters because each
   * anonymous listener holds a reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPfMyWallet = null;
    target.llBcmMyWallet = null;
    target.money_right = null;
    target.tv_my_wallet_balance = null;
    target.title_bar_back = null;

    pfMyWalletView.setOnClickListener(null);
    pfMyWalletView = null;
    bcmMyWalletView.setOnClickListener(null);
    bcmMyWalletView = null;
    moneyRightView.setOnClickListener(null);
    moneyRightView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
