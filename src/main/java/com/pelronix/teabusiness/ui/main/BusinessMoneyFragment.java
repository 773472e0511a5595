/*
 * Shows the merchant's wallet balance and offers withdrawal, bank card, detail and back actions.
 * requestData asks UserInfoPresenter for user info, and the userInfo callback writes the balance
 * into tv_my_wallet_balance. Clicks reach onClick through the binding class. Because the fragment
 * is registered for event bus delivery, any String event posted after a withdrawal triggers a
 * fresh request.
 */
package com.pelronix.teabusiness.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.UseBean;
import com.pelronix.teabusiness.ui.money.BusinessBankCardActivity;
import com.pelronix.teabusiness.ui.money.BusinessPurseDetailActivity;
import com.pelronix.teabusiness.ui.money.BusinessPutForwardActivity;
import com.pelronix.teabusiness.ui.mvp.UserInfoPresenter;
import com.pelronix.teabusiness.ui.mvp.UserInfoView;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */

@BindEventBus
@BindLayoutRes(R.layout.fragment_money)
public class BusinessMoneyFragment extends BaseFragment<UserInfoPresenter> implements UserInfoView {
    /**
     * These views are assigned by BusinessMoneyFragment_ViewBinding, which also routes their
     * clicks to onClick.
     */
    @BindView(R.id.ll_pf_my_wallet)
    LinearLayout llPfMyWallet;
    @BindView(R.id.ll_bcm_my_wallet)
    LinearLayout llBcmMyWallet;
    @BindView(R.id.money_right)
    TextView money_right;
    @BindView(R.id.tv_my_wallet_balance)
    TextView tv_my_wallet_balance;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;


    @Override
    public UserInfoPresenter initPresenter() {
        return new UserInfoPresenter(this);
    }

    /**
     * Nothing to set up here, since the binding class wires all the clicks.
     */
    @Override
    public void initView() {

    }

    /****
     * 请求用户信息，获取余额
     */
    @Override
    public void requestData() {
            // Unlike the profile page, there is no stored-key check, so every call sends a
            // request.
            HashMap<String, Object> map = new HashMap<>();
            getPresenter().userInfo(map);
    }


    @OnClick({R.id.ll_pf_my_wallet, R.id.ll_bcm_my_wallet, R.id.money_right, R.id.title_bar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pf_my_wallet://提现
                // Passes the balance text exactly as shown. Before the first response this is
                // whatever text the layout started with.
                Bundle bundle = new Bundle();
                bundle.putString("money", tv_my_wallet_balance.getText().toString());
                gotoActivity(BusinessPutForwardActivity.class, bundle);
                break;
            case R.id.ll_bcm_my_wallet://银行卡
                gotoActivity(BusinessBankCardActivity.class);
                break;
            case R.id.money_right://明细
                gotoActivity(BusinessPurseDetailActivity.class);
                break;
            case R.id.title_bar_back:
                // Back closes the host activity rather than popping this fragment.
                getActivity().finish();
                break;
        }
    }

    /**
     * The balance string is displayed as received, with no formatting.
     */
    @Override
    public void userInfo(UseBean useBean) {
        //总金额
        tv_my_wallet_balance.setText(useBean.getUser_info().getBalance());
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }


    /**
     * 提现成功 重新获取金额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPutForwardEvent(String event) {
        // The event's value is only logged. Any String posted on the bus causes a refetch of the
        // balance.
        Log.e("===event===",event);
        requestData();
    }


}
