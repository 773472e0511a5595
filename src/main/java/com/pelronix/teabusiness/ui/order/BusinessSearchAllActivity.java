/*
 * Searches all of the merchant's orders by keyword and lists the matches, using the same
 * AllOrderPresenter and AllOrderView contract as the order list fragment. The search button
 * refuses an empty box and otherwise starts a refresh. Each load in requestData sends the current
 * text with status "0" and the paging values. Responses reach order(), which clears the list on a
 * refresh and appends pages, and errors show a toast. The refund callbacks of the shared contract
 * do nothing here, and a row tap has no action.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.AllOrderBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.ui.mvp.AllOrderPresenter;
import com.pelronix.teabusiness.ui.mvp.AllOrderView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_search_all)
public class BusinessSearchAllActivity extends BaseActivity<AllOrderPresenter> implements AllOrderView {
    @BindView(R.id.title_bar_back)
    ImageButton titleBarBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ib_search_clean)
    ImageButton ibSearchClean;
    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.search_title_layout)
    LinearLayout searchTitleLayout;
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    CommonAdapter<AllOrderBean.ListBean> commonAdapter;
    @Override
    public AllOrderPresenter initPresenter() {return new AllOrderPresenter(this);}

    @Override
    public void initView() {
        titleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty box is refused; a box holding only spaces passes and is sent as
                // typed.
                if(TextUtils.isEmpty(editSearch.getText().toString())){
                    showToast("请输入搜索订单");
                    return;
                }
                // A fresh load from page 1 with the keyword; results arrive through order().
                startRefresh();
            }
        });
        ibSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text does not reload, so the list keeps the last results until the
                // next search.
                editSearch.setText("");
            }
        });
        initAdapter();
        initRefresh();
    }
    @Override
    public void requestData() {
        final Map<String, Object> map=new HashMap<>();
        map.put("page",getPage());
        map.put("limit",getPageSize());
        // Read from the stored user data for every page.
        map.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
        // A fixed status "0" is sent, unlike the fragment, which sends its argument. The keyword
        // is read at request time, so paging after the box is edited uses the new text.
        map.put("status","0");
        map.put("keyword",editSearch.getText().toString());
        getPresenter().order(map);
    }
    private void initAdapter() {
        // Reuses a row layout whose name, score and address fields here show the product name,
        // spec and quantity.
        commonAdapter = new CommonAdapter<AllOrderBean.ListBean>(mContext,R.layout.rv_item_home_hot_business_layout) {
            @Override
            public void convert(ViewHolder holder, AllOrderBean.ListBean item, int position) {
                GlideUtil.loadImg(mContext,item.getShop_info().getImg(),holder.getView(R.id.iv_icon_rv_item_home_hot_business_layout));
               holder.setText(R.id.tv_name_rv_item_home_hot_business_layout,item.getShop_info().getName());
                holder.setText(R.id.tv_score_rv_item_home_hot_business_layout,"规格:"+item.getFormat_info().getFormat());
                holder.setText(R.id.tv_address_rv_item_home_hot_business_layout,"x"+item.getNum() );
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext));
        mRefreshView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }
        });
    }
    @Override
    public void agree_refund(DataBean bean) {

    }

    @Override
    public void refuse_refund(DataBean bean) {

    }

    @Override
    public void order(AllOrderBean bean) {
        // Same merge as the fragment: a refresh empties the list before this page is added, and
        // successAfter receives the total row count.
        if (isRefresh()){
            commonAdapter.clearData();
        }
        if (bean.getList()!=null){
            commonAdapter.addAllData(bean.getList() );
        }
        successAfter(commonAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        successAfter(0);
    }
}
