/*
 * Lists the merchant's goods specifications and returns the tapped one to the caller as an
 * activity result, so it is opened through show with a request code. requestData asks
 * SpecPresenter.format_list for the list with an empty parameter map, and the answer arrives in
 * format_list, which refills or appends the adapter. A title-bar button opens
 * BusinessAddGoodsSpecActivity. The activity is registered with EventBus and restarts its refresh
 * on each AddGoodsEvent, so a newly added spec appears without reopening the screen.
 */
package com.pelronix.teabusiness.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsSpecBean;
import com.pelronix.teabusiness.even.AddGoodsEvent;
import com.pelronix.teabusiness.ui.mvp.SpecPresenter;
import com.pelronix.teabusiness.ui.mvp.SpecView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.activity_select_goods_parameter)
public class BusinessSelectGoodsParameterActivity extends BaseActivity<SpecPresenter> implements SpecView {
    @BindView(R.id.mPullRefreshView)
    RecyclerView mPullRefreshView;
    /**
     * 普通适配器
     */
    private CommonAdapter<GoodsSpecBean.ListBean> mAdapter;

    @Override
    public SpecPresenter initPresenter() {
        return new SpecPresenter(this);
    }

    /**
     * With RESULT_OK, the caller's onActivityResult receives format_id, format, price and stock
     * extras under the requestCode passed here.
     */
    public static void show(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BusinessSelectGoodsParameterActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        setTitleBar("选择商品规格");
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.icon_add);
        title_bar_right_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The add button opens the spec editor in add mode; the AddGoodsEvent it posts
                // reloads this list.
                Intent intent = new Intent(BusinessSelectGoodsParameterActivity.this, BusinessAddGoodsSpecActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        initAdapter();
        initRefresh();
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<GoodsSpecBean.ListBean>(mContext, R.layout.cell_goods_spec) {
            @Override
            public void convert(ViewHolder holder, GoodsSpecBean.ListBean bean, int position) {
                // The label is fixed text; rows differ only in format, stock and price.
                holder.setText(R.id.txt_name, "规格");
                holder.setText(R.id.txt_format, bean.getFormat());
                holder.setText(R.id.txt_number, bean.getStock());
                holder.setText(R.id.txt_money, bean.getPrice());
                // Hides the delete control that the cell layout carries; this list is used only
                // for selection.
                holder.getView(R.id.txt_del).setVisibility(View.GONE);
            }
        };

        mPullRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mPullRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        mPullRefreshView.setAdapter(mAdapter);

        // The item is read by the clicked position straight from getAllData, so position must
        // index the adapter's data list directly.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.putExtra("format_id", mAdapter.getAllData().get(position).getId());
                intent.putExtra("format", mAdapter.getAllData().get(position).getFormat());
                intent.putExtra("price", mAdapter.getAllData().get(position).getPrice());
                intent.putExtra("stock", mAdapter.getAllData().get(position).getStock());
                // The result is set before finish so it reaches the caller when this screen
                // closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        // No page or limit is sent here; format_list still separates a refresh from an appended
        // load.
        HashMap<String, Object> map = new HashMap<>();
        getPresenter().format_list(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Ends the pending load by reporting zero items after the message.
        successAfter(0);
    }

    @Override
    public void del_format(DataBean bean) {

    }
    @Override
    public void format_list(GoodsSpecBean bean) {
        // A refresh replaces the list; other loads append to it, and a null list adds nothing.
        if (isRefresh()) {
            mAdapter.clearData();
        }
        if (bean.getList() != null) {
            mAdapter.addAllData(bean.getList());
        }
        successAfter(mAdapter.getItemCount());
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where restarting the refresh can touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddGoodsEvent(AddGoodsEvent event) {
        startRefresh();
    }
}
