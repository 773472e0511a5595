/*
 * Settings screen that shows whether the login and pay passwords are set, and routes taps to the
 * set, modify or manage screens, personal data, about and logout. initView reads the stored user
 * data once and caches both password values in fields, and the click handlers branch on those
 * cached copies rather than on fresh reads. Only the pay password copy is refreshed later, by the
 * MessageEvent subscriber. Logout goes through a confirmation dialog that initDialog builds during
 * initView.
 */
package com.pelronix.teabusiness.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.even.ExitLoginEvent;
import com.pelronix.teabusiness.even.MessageEvent;
import com.pelronix.teabusiness.ui.BusinessAboutActivity;
import com.pelronix.teabusiness.ui.login.BusinessLoginActivity;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.widget.dialog.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.activity_setting)
public class BusinessSettingActivity extends BaseActivity {
    @BindView(R.id.tv_setting_login_password_state)
    TextView tvSettingLoginPasswordState;
    @BindView(R.id.tv_setting_pay_password_state)
    TextView tvSettingPayPasswordState;
    /**
     * One Bundle is shared by the login and pay handlers; each puts "keyType" before navigating,
     * so the value from the last tap overwrites the earlier one.
     */
    Bundle bundle = new Bundle();
    private PromptDialog mLoginOutDialog;
    /**
     * Cached password values; null or empty, tested with TextUtils.isEmpty, means "not set".
     */
    String set_password;
    String set_pay_password;
    @Override
    public void initView() {
        setTitleBar("我的设置");
        // With no stored user data, both labels keep their layout text and both cached values stay
        // null, so a tap on either password row opens BusinessSetPasswordActivity.
        if (SPConfig.getUserData()!=null){
            // Captured here; the pay password copy is refreshed when one is set.
            set_password = SPConfig.getUserData().getUser_info().getPassword();
            set_pay_password= SPConfig.getUserData().getUser_info().getPay_password();
            if (TextUtils.isEmpty(SPConfig.getUserData().getUser_info().getPassword())){
                tvSettingLoginPasswordState.setText("未设置");
            }else {
                tvSettingLoginPasswordState.setText("已设置");
            }
            if (TextUtils.isEmpty(SPConfig.getUserData().getUser_info().getPay_password())){
                tvSettingPayPasswordState.setText("未设置");
            }else {
                tvSettingPayPasswordState.setText("已设置");
            }
        }
        // Builds mLoginOutDialog, which the logout handler below dereferences on each tap.
        initDialog();
        /*登录密码*/
        findViewById(R.id.ll_setting_login_password_mag).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // An empty login password opens the set screen with keyType "typeLogin"; a
                // non-empty one opens the modify screen with the same key.
                if (TextUtils.isEmpty(set_password)){
                    bundle.putString("keyType","typeLogin");
                    gotoActivity(BusinessSetPasswordActivity.class,bundle);
                }else {
                    bundle.putString("keyType","typeLogin");
                    gotoActivity(BusinessModifyPasswordActivity.class,bundle);
                }

            }
        });
        /*支付密码管理*/
        findViewById(R.id.ll_setting_pay_password_mag).setOnClickListener(new SafeClickListener(){
            @Override
            public void safeClick(View view) {
                // An empty pay password opens the set screen with keyType "typePay"; otherwise the
                // management screen opens without the bundle.
                if (TextUtils.isEmpty(set_pay_password)){
                    bundle.putString("keyType","typePay");
                    gotoActivity(BusinessSetPasswordActivity.class,bundle);
                }else {
                    gotoActivity(BusinessPpManagementActivity.class);
                }

            }
        });
        /*个人信息*/
        findViewById(R.id.ll_setting_personal_data).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                gotoActivity(BusinessPersonalDataActivity.class);
            }
        });
        /*关于我们*/
        findViewById(R.id.ll_setting_about).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                BusinessAboutActivity.show(mContext);
            }
        });
        /*登出*/
        findViewById(R.id.btn_login_out).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                mLoginOutDialog.show();
            }
        });
    }

    /**
     * 登出提示
     */
    private void initDialog() {
        mLoginOutDialog = new PromptDialog(mContext, "确定要退出登录吗？");
        mLoginOutDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                showToast("退出成功");
                // Order on confirm: stored keys are cleared, ExitLoginEvent is posted, the login
                // screen is started, and AppExit is called last with this activity.
                SPConfig.clearKey();
                EventBusUtil.post(new ExitLoginEvent());
                gotoActivity(BusinessLoginActivity.class);
                ActivityLifecycleManage.getInstance().AppExit(BusinessSettingActivity.this);
            }
            // Cancel changes no state.
            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * This screen loads no remote data and uses no presenter, so initPresenter returns null.
     */
    @Override
    public void requestData() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Runs on the main thread, so it may update the TextView. A switch on a String throws
     * NullPointerException if the title is null, and titles other than the single case are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(MessageEvent event) {
        String eventTitle = event.getTitle();
        switch (eventTitle) {
            case "设置支付密码成功":
                // Re-reading the pay password here makes the next tap on the pay row open the
                // management screen instead of the set screen.
                set_pay_password = SPConfig.getUserData().getUser_info().getPay_password();
                tvSettingPayPasswordState.setText("已设置");
                break;
        }
    }
}
