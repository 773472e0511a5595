package com.pelronix.teabusiness.ui.main;

import com.pelronix.teabusiness.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

@BindLayoutRes(R.layout.activity_money)
public class BusinessMoneyActivity extends BaseActivity{


    @Override
    public void initView() {
        // This activity only hosts the wallet fragment; balance loading and clicks happen there.
        // A recreated activity gets its fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.main_money) != null) return;
        BusinessMoneyFragment mMoneyFragment = new BusinessMoneyFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.main_money, mMoneyFragment).commit();
    }

    @Override
    public void requestData() {

    }

    @Override
    public BasePresenter initPresenter() {
        // There is no presenter here; the fragment creates its own.
        return null;
    }

}
