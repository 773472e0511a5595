/*
 * Lists goods specifications, each row with a delete action, and opens
 * BusinessAddGoodsSpecActivity to add one (type "1") or edit a tapped one (type "2"). requestData
 * calls SpecPresenter.format_list, and the SpecView callback format_list clears or appends the
 * rows. A delete first asks for confirmation in a PromptDialog, then calls del_format, whose
 * callback calls startRefresh; an AddGoodsEvent from the event bus calls startRefresh as well.
 */
package com.pelronix.teabusiness.ui.mine;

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
import com.yang.base.widget.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.activity_goods_spec)
public class BusinessGoodsSpecActivity extends BaseActivity<SpecPresenter> implements SpecView {
    @BindView(R.id.mPullRefreshView)
    RecyclerView mPullRefreshView;
    private CommonAdapter<GoodsSpecBean.ListBean> mAdapter;

    @Override
    public SpecPresenter initPresenter() {
        return new SpecPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商品规格");
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.icon_add);
        title_bar_right_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent=new Intent(BusinessGoodsSpecActivity.this,BusinessAddGoodsSpecActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        initAdapter();

        initRefresh();


    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<GoodsSpecBean.ListBean>(mContext, R.layout.cell_goods_spec) {
            @Override
            public void convert(ViewHolder holder, final GoodsSpecBean.ListBean item, int position) {
                // The name column always shows the fixed label, and the spec text goes in
                // txt_format.
                holder.setText(R.id.txt_name, "规格");
                holder.setText(R.id.txt_format, item.getFormat());
                holder.setText(R.id.txt_number, item.getStock());
                holder.setText(R.id.txt_money, item.getPrice());
                // setOnClickListener replaces the listener from an earlier bind, so a recycled row
                // deletes only the item it now shows.
                holder.getView(R.id.txt_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     PromptDialog dialog=new PromptDialog(mContext,"确定删除规格吗？");
                     dialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                               @Override
                               public void onConfirm() {
                                   Map<String, Object> param = new HashMap<>();
                                   param.put("format_id",item.getId());
                                   // Sends only the id of the spec under format_id. Cancel sends
                                   // nothing.
                                   getPresenter().del_format(param);
                               }

                               @Override
                               public void onCancel() {

                               }
                           });
                     dialog.show();
                    }
                });
            }
        };
        mPullRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mPullRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        mPullRefreshView.setAdapter(mAdapter);
        // The tapped row's data is read from getAllData() by position, and its id, format, price
        // and stock go to the edit screen as extras.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(BusinessGoodsSpecActivity.this,BusinessAddGoodsSpecActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("format_id",mAdapter.getAllData().get(position).getId());
                intent.putExtra("format",mAdapter.getAllData().get(position).getFormat());
                intent.putExtra("price",mAdapter.getAllData().get(position).getPrice());
                intent.putExtra("stock",mAdapter.getAllData().get(position).getStock());
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData() {
        // Sends no page or limit, unlike the goods list, so every load asks with an empty map.
        HashMap<String, Object> param = new HashMap<>();
        getPresenter().format_list(param);
    }

    @Override
    public void format_list(GoodsSpecBean bean) {
        // On a refresh the rows are replaced; otherwise the result is appended.
        if (isRefresh()) {
            mAdapter.clearData();
        }
        if(bean.getList()!=null) {
            mAdapter.addAllData(bean.getList());
        }
        // Reports the total row count after the merge.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void del_format(DataBean dataBean) {
        startRefresh();
        showToast("删除成功");
    }

    @Override
    public void showErrorMsg(String msg) {
        // Ends the load with a count of 0 and leaves the rows as they are.
        successAfter(0);
        showToast(msg);
    }


    @Override
    public boolean needLoadFooter() {
        // Returning false turns off the footer for this list.
        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddGoodsEvent(AddGoodsEvent event) {
         // Called on the main thread, since the reload touches the list.
         startRefresh();
    }
}
