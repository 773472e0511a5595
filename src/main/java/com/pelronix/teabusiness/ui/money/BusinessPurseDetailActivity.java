/*
 * Lists the wallet's money movements page by page and opens a detail screen for a tapped entry.
 * requestData sends the page, the page size and a fixed type "2" to the presenter. The presenter
 * answers with money_log or, on failure, with showErrorMsg, and both pass the adapter's item count
 * to the base class. Each row shows the formatted creation time, the amount signed by its type and
 * a label picked from its money type. A tap hands the row bean as a Parcelable under "list" to
 * BusinessPurseDetailDActivity.
 */
package com.pelronix.teabusiness.ui.money;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.PurseDetailsBean;
import com.pelronix.teabusiness.ui.mvp.PursDetailPresenter;
import com.pelronix.teabusiness.ui.mvp.PursDetailView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @ Description 资金明细
 **/
@BindLayoutRes(R.layout.activity_purse_detail)
public class BusinessPurseDetailActivity extends BaseActivity<PursDetailPresenter> implements PursDetailView {

    @BindView(R.id.mPullRefreshView)
    RecyclerView mRefreshView;
    private CommonAdapter<PurseDetailsBean.ListBean> commonAdapter;

    @Override
    public PursDetailPresenter initPresenter() {
        return new PursDetailPresenter(this);
    }

    @Override
    public void initView() {
        initRefresh();
        setTitleBar("明细");

        // Image and text given to the base class for its empty-list state.
        super.setEmptyLayout(R.mipmap.wallet_detail_no, "还没有明细，快去消费吧~");

        initAdapter();
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<PurseDetailsBean.ListBean>(mContext, R.layout.rv_item_purse_detail_layout) {
            @Override
            public void convert(ViewHolder holder, PurseDetailsBean.ListBean bean, int position) {
                holder.setText(R.id.txt_time, DateUtil.timeStampStrtimeType(bean.getCreate_time(), true));
                // Type "1" gets a minus sign and any other type a plus: money "20" shows "-20" for
                // type "1" and "+20" for type "2".
                holder.setText(R.id.txt_price,("1".equals(bean.getType())? "-":"+") + bean.getMoney());
                // Money types other than "1" to "5" set no label, so txt_name keeps whatever text
                // the reused row view last held.
                switch (bean.getMoney_type()){
                    case "1":
                        holder.setText(R.id.txt_name, "订单交易");
                        break;
                    case "2":
                        holder.setText(R.id.txt_name, "订单结算");
                        break;
                    case "3":
                        holder.setText(R.id.txt_name, "提现申请");
                        break;
                    case "4":
                        holder.setText(R.id.txt_name, "退货");
                        break;
                    case "5":
                        holder.setText(R.id.txt_name, "提现被拒");
                        break;
                }
                // Types "1", "2" and "5" colour the amount with the theme colour and all others
                // black, so a type "2" row shows "+" in the theme colour.
                holder.setTextColorRes(R.id.txt_price,("1".equals(bean.getType())|| "2".equals(bean.getType())|| "5".equals(bean.getType()) )?R.color.theme_color:R.color.font_black);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        mRefreshView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The whole bean travels as a Parcelable, so the detail screen needs no request of
                // its own.
                bundle.putParcelable("list", commonAdapter.getDataByPosition(position));
                gotoActivity(BusinessPurseDetailDActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("page", getPage());
        parameter.put("limit", getPageSize());
        // The type is the same "2" for every page.
        parameter.put("type", "2");
        getPresenter().money_log(parameter);
    }

    @Override
    public void money_log(PurseDetailsBean purseDetailsBean) {
        // A refresh starts from an empty adapter, and further pages are appended to the rows
        // already shown.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        if (purseDetailsBean.getList() != null) {
            commonAdapter.addAllData(purseDetailsBean.getList());
        }
        successAfter(commonAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Unlike the success path, a failure keeps the rows already loaded and reports their
        // count.
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
    }
}
