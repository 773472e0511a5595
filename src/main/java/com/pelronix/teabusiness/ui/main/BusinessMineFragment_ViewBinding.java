/*
 * Looks up each view field of BusinessMineFragment by id in the inflated layout, checks its type
 * and assigns it. unbind later clears those fields. Both methods must run on the UI thread, and
 * unbind may be called only once per binding.
 */
package com.pelronix.teabusiness.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.R;
import com.yang.base.widget.RoundImageView;
import com.yang.base.widget.rclayout.RCRelativeLayout;

public class BusinessMineFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can find the fragment; it is set to null there, which marks the binding as
   * cleared.
   */
  private BusinessMineFragment target;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from source or the
   * view has another type. The description string is used only for that message.
   */
  @UiThread
  public BusinessMineFragment_ViewBinding(BusinessMineFragment target, View source) {
    this.target = target;

    target.ivMeSetting = Utils.findRequiredViewAsType(source, R.id.iv_me_setting, "field 'ivMeSetting'", ImageView.class);
    target.ivMineHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_head_icon, "field 'ivMineHeadIcon'", RoundImageView.class);
    target.rclMineHeadIcon = Utils.findRequiredViewAsType(source, R.id.rcl_mine_head_icon, "field 'rclMineHeadIcon'", RCRelativeLayout.class);
    target.tvMeUsername = Utils.findRequiredViewAsType(source, R.id.tv_me_username, "field 'tvMeUsername'", TextView.class);
    target.tvMeMobile = Utils.findRequiredViewAsType(source, R.id.tv_me_mobile, "field 'tvMeMobile'", TextView.class);
    target.llMeLoginIn = Utils.findRequiredViewAsType(source, R.id.ll_me_login_in, "field 'llMeLoginIn'", LinearLayout.class);
    target.llMinePersonal = Utils.findRequiredViewAsType(source, R.id.ll_mine_personal, "field 'llMinePersonal'", LinearLayout.class);
    target.meMyOrderRv = Utils.findRequiredViewAsType(source, R.id.me_my_order_rv, "field 'meMyOrderRv'", RecyclerView.class);
    target.rvMeFunctionEntrance = Utils.findRequiredViewAsType(source, R.id.rv_me_function_entrance, "field 'rvMeFunctionEntrance'", RecyclerView.class);
    target.mine_shgl = Utils.findRequiredViewAsType(source, R.id.mine_shgl, "field 'mine_shgl'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. The fields are then
   * nulled so the fragment keeps no views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeSetting = null;
    target.ivMineHeadIcon = null;
    target.rclMineHeadIcon = null;
    target.tvMeUsername = null;
    target.tvMeMobile = null;
    target.llMeLoginIn = null;
    target.llMinePersonal = null;
    target.meMyOrderRv = null;
    target.rvMeFunctionEntrance = null;
    target.mine_shgl = null;
  }
}
