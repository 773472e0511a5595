/*
 * Shows the user's bank cards so one can be picked and handed back to the calling screen. On every
 * resume, if stored user data exists, the user id goes to the presenter, which answers through
 * bank_list. That callback fills the adapter and reports the item count. A caller may pass a
 * chosen position under KEY_SELECT_INDEX, which the row binder uses to show a check mark. Tapping
 * a row returns its position, bank name, id and account through setResult and closes the screen,
 * while the title-bar image opens the add-card screen for a result.
 */
package com.pelronix.teabusiness.ui.money;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.BankCardBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.ui.mvp.BankPresenter;
import com.pelronix.teabusiness.ui.mvp.BankView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @ Description 选择银行卡
 **/
@BindLayoutRes(R.layout.activity_choose_bank_card)
public class BusinessChooseBankCardActivity extends BaseActivity<BankPresenter> implements BankView {

    @BindView(R.id.mPullRefreshView)
    RecyclerView mRefreshView;
    private CommonAdapter<BankCardBean.ListBean> commonAdapter;
    public static final String KEY_SELECT_INDEX = "index";
    /**
     * Position to mark as chosen; -1 matches no row, so nothing is marked unless the caller
     * supplies an index.
     */
    private int index = -1;
    /**
     * Result extra keys read by the caller after a row is tapped, next to KEY_SELECT_INDEX.
     */
    public static final String BANK_NAME = "BANK_NAME";
    public static final String BANK_ID = "BANK_ID";
    public static final String BANK_NUMBER = "BANK_NUMBER";
    @Override
    public BankPresenter initPresenter() {
        return new BankPresenter(this);
    }
    /**
     * Request code that lets onActivityResult recognise the add-card screen's result.
     */
    private static final int REQUEST_CODE_ADD_CARD = 1;

    @Override
    public void initView() {
        setTitleBar("选择银行卡");
        initRefresh();
        // Both gestures are off: the request in onResume carries only the user id and no page, so
        // the whole list arrives at once.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent, so extras without this key mark the
            // first row.
            index = bundle.getInt(KEY_SELECT_INDEX);
        }
        title_bar_right_img.setVisibility(View.VISIBLE);
        GlideUtil.loadImg(mContext, R.mipmap.bank_add, title_bar_right_img);
        //添加银行卡
        title_bar_right_img.setOnClickListener(view -> gotoActivity(BusinessAddBankCardActivity.class, REQUEST_CODE_ADD_CARD));

        initAdapter();
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<BankCardBean.ListBean>(mContext, R.layout.rv_choose_bank_card_item_layout) {
            @Override
            public void convert(ViewHolder holder, BankCardBean.ListBean bean, int position) {
                //选择了哪一个
                if (index == position) {
                    holder.setVisible(R.id.iv_choose_bank_card_item_select, true);
                } else {
                    holder.setVisible(R.id.iv_choose_bank_card_item_select, false);
                }
                holder.setText(R.id.tv_choose_bank_card_item_name, bean.getBankname());
                holder.setText(R.id.tv_choose_bank_card_item_number, bean.getAccount());
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.trans));
        mRefreshView.setAdapter(commonAdapter);
        //点击每一项接口回调到上一个界面
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Skips taps whose position lies past the loaded data, so getDataByPosition is
                // never asked for a missing row.
                if (commonAdapter.getAllData().size() > position) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_SELECT_INDEX, position);
                    intent.putExtra(BANK_NAME, commonAdapter.getDataByPosition(position).getBankname());
                    intent.putExtra(BANK_ID, commonAdapter.getDataByPosition(position).getId());
                    intent.putExtra(BANK_NUMBER, commonAdapter.getDataByPosition(position).getAccount());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {

        // Without stored user data no request is sent, and the list keeps what it showed before.
        if (SPConfig.getUserData()!=null){
        Map<String, Object> map = new HashMap<>();
        map.put("uid",SPConfig.getUserData().getUser_info().getId());
        // Runs on each resume, so coming back from the add-card screen reloads the list as well.
        getPresenter().bank_list(map);
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_CARD:
                    //添加银行卡返回  刷新列表
                    requestData();
                    break;
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void bank_list(BankCardBean bankCardBean) {
        // On a refresh the old rows are dropped first, so reloading does not show a card twice.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        if (bankCardBean.getList() != null) {

            commonAdapter.addAllData(bankCardBean.getList());
        }
        // A null list adds nothing, and the count reported is the one the adapter already held.
        successAfter(commonAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // A failed load reports zero items whatever the adapter still holds.
        successAfter(0);
    }

    @Override
    public void del_bank(DataBean dataBean) {

    }
}
