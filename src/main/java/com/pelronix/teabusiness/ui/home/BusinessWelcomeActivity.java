/*
 * Drives the splash screen through the shared PermissionPresenter singleton: prompt() registers
 * seven permissions and asks for them with this activity as the PermissionView, and the result
 * returns through onAuthSuccess or onAuthFailure. Permission results from the system are forwarded
 * to the same singleton, which decides which callback runs. onStop destroys the presenter state
 * and cancels any pending countdown, and onRestart calls prompt() again, so the flow starts over
 * each time the screen comes back.
 */
package com.pelronix.teabusiness.ui.home;

import android.Manifest;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.permission.PermissionPresenter;
import com.yang.base.permission.PermissionView;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.widget.dialog.PromptDialog;

/**
 * Splash screen. It requests the permissions listed in prompt(), and once they are granted it
 * waits two seconds and opens the guide on a first run ("Welcome_State" not set) and MainActivity
 * otherwise.
 */
@BindLayoutRes(R.layout.activity_welcome)
public class BusinessWelcomeActivity extends BaseActivity implements PermissionView {
    @BindView(R.id.iv_welcome)
    ImageView iv_welcome;
    /**
     * Created on the first failure only and reused for later failures.
     */
    private PromptDialog mPromptDialog;
    /**
     * Non-null only while a countdown started by onAuthSuccess is pending; onStop cancels and
     * clears it.
     */
    private CountDownTimer mCountDownTimer;
    @Override
    public void initView() {
        GlideUtil.loadImg(BusinessWelcomeActivity.this, R.mipmap.welcome, iv_welcome);
        prompt();
    }

    @Override
    public void requestData() {

    }

    @Override
    public BasePresenter initPresenter() {
        // No MVP presenter here; permission handling goes through the PermissionPresenter
        // singleton instead.
        return null;
    }
    @Override
    protected void onStop() {
        super.onStop();
        // prompt() calls init(this) again on restart, so tearing the singleton down here pairs
        // with that re-initialisation.
        PermissionPresenter.getInstance().destroy();
        // Cancelling stops onFinish from navigating while the screen is no longer visible; the
        // restart path creates a fresh timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back on this screen (from the settings page too): checks the permissions again, which
        // starts the countdown anew.
        prompt();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the presenter never learns the outcome and neither callback
        // below would run.
        PermissionPresenter.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onAuthSuccess() {
        // Total of 2000 ms with 1000 ms ticks; the ticks do nothing, so only onFinish matters,
        // about two seconds after the grant.
        mCountDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The stored flag is read with default false and cast to Boolean, so the key must
                // hold a boolean; true opens MainActivity, false or absent opens the guide.
                gotoActivity((Boolean) SPUtil.get(mContext, "Welcome_State", false)
                        ? MainActivity.class : BusinessGuideActivity.class);
                overridePendingTransition(R.anim.act_main_enter_anim, 0);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onAuthFailure() {
        if (mPromptDialog == null) {
            // The message says the permission request failed and asks the user to go to settings
            // to grant it.
            mPromptDialog = new PromptDialog(mContext, "权限请求失败，要正常使用需，前往设置同意权限?");
            mPromptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    // Declining closes the splash without moving on.
                    finish();
                }

                @Override
                public void onConfirm() {
                    // After the settings page, returning here triggers onRestart, which runs
                    // prompt() again.
                    PermissionPresenter.getInstance().gotoPermissionSettingIntent(mContext);
                }
            });
        }
        mPromptDialog.show();
    }

    public void prompt(){
        // The chain is re-run from scratch on every call, registering the same seven permissions
        // each time.
        PermissionPresenter.getInstance()
                .init(this)
                .addPermission(Manifest.permission.READ_PHONE_STATE)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.RECORD_AUDIO)
                .requestPermissions(this);
    }
}
