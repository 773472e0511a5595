/*
 * Shows the merchant's cards in a RecyclerView fed by BankPresenter. requestData asks for the list
 * by the stored user's id, bank_list replaces or appends rows, and successAfter reports the row
 * count to the base class. Deleting a card asks for confirmation, sends the card's id, and
 * restarts the refresh on success. The add button opens BusinessAddBankCardActivity, whose
 * AddBankEvent, received here on the main thread, also starts a refresh. Errors show a toast and
 * report zero rows.
 */
package com.pelronix.teabusiness.ui.money;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.even.AddBankEvent;
import com.pelronix.teabusiness.ui.mvp.BankPresenter;
import com.pelronix.teabusiness.ui.mvp.BankView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的银行卡: lists the merchant's cards, deletes one after a confirm, and reloads after a delete
 * or when an AddBankEvent is posted.
 */
@BindEventBus
@BindLayoutRes(R.layout.activity_bank_card)
public class BusinessBankCardActivity extends BaseActivity<BankPresenter> implements BankView {

    @BindView(R.id.mPullRefreshView)
    RecyclerView mPullRefreshView;
    /**
     * Built in initView before initRefresh, so it exists before the first load.
     */
    private CommonAdapter<BankCardBean.ListBean> mAdapter;

    @Override
    public BankPresenter initPresenter() {
        return new BankPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的银行卡");
        title_bar_right_img.setVisibility(View.VISIBLE);
        GlideUtil.loadImg(mContext, R.mipmap.bank_add, title_bar_right_img);
        title_bar_right_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                gotoActivity(BusinessAddBankCardActivity.class);
            }
        });
        mAdapter = new CommonAdapter<BankCardBean.ListBean>(mContext, R.layout.rv_bank_card_item_layout) {
            @Override
            public void convert(ViewHolder holder, final BankCardBean.ListBean item, int position) {
                holder.setText(R.id.tv_bank_card_item_name, item.getBankname());
                holder.setText(R.id.tv_bank_card_item_number, item.getAccount());
                holder.getView(R.id.tv_bank_card_item_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PromptDialog promptDialog = new PromptDialog(mContext, "确定删除该银行卡吗？");
                        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                Map<String, Object> map = new HashMap<>();
                                // Only the card's id goes to the server, under the key bank_id.
                                map.put("bank_id", item.getId());
                                getPresenter().del_bank(map);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        promptDialog.show();
                    }
                });
            }
        };
        mPullRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mPullRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.trans));
        mPullRefreshView.setAdapter(mAdapter);
        initRefresh();
    }

    /**
     * The whole card list comes back in one call.
     */
    @Override
    public boolean needLoadFooter() {
        return false;
    }

    @Override
    public void requestData() {
        // When no user is stored, no request is sent and no result callback follows.
        if (SPConfig.getUserData() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", SPConfig.getUserData().getUser_info().getId());
            getPresenter().bank_list(map);
        }
    }

    @Override
    public void bank_list(BankCardBean bankCardBean) {
        // On a refresh the old rows are cleared first, so the reloaded list replaces them instead
        // of adding duplicates. A null list adds nothing, e.g. a refresh that returns a null list
        // ends with zero rows.
        if (isRefresh()) {
            mAdapter.clearData();
        }
        if (bankCardBean.getList() != null) {
            mAdapter.addAllData(bankCardBean.getList());
        }
        // Hands the base class the total row count, e.g. 3 after reloading three cards.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void del_bank(DataBean dataBean) {
        showToast("删除成功");
        // Reloads the whole list rather than removing the row locally, so the screen matches the
        // server.
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Calls successAfter with 0 so a failed load ends through the same path as a successful
        // one.
        successAfter(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBankEvent(AddBankEvent event) {
        startRefresh();
    }
}
