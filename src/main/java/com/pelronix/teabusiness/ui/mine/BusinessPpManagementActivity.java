/*
 * Payment password menu with two rows. Modify opens BusinessModifyPasswordActivity with the extra
 * keyType set to "typePay", and forget opens BusinessPpRetrievedActivity. The screen has no
 * presenter and loads no data.
 */
package com.pelronix.teabusiness.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 支付密码管理界面
 */
@BindLayoutRes(R.layout.activity_pp_management)
public class BusinessPpManagementActivity extends BaseActivity {
    @Override
    public BasePresenter initPresenter() {
        // There is no presenter, so null is returned.
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        setTitleBar("支付密码管理");

        // 修改
        findViewById(R.id.ll_modify_pp).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // keyType = "typePay" is the only extra passed to the password screen.
                Bundle bundle = new Bundle();
                bundle.putString("keyType", "typePay");
                gotoActivity(BusinessModifyPasswordActivity.class,bundle);
            }
        });
        // 忘记
        findViewById(R.id.ll_forget_pp).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Opens the recovery screen with no extras.
                gotoActivity(BusinessPpRetrievedActivity.class);
            }
        });

    }
}
