/*
 * Shows one shipment's tracking records. initView reads the intent extras, shows the image and
 * number, and installs an empty list adapter. requestData then sends the stored express number to
 * SeeLogistPresenter, which answers through kuaiDi100 with the records or through showErrorMsg
 * with a message shown as a toast. express_no is the state the two steps share, so the request
 * carries the number only if initView ran first.
 */
package com.pelronix.teabusiness.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.SeeLogistBean;
import com.pelronix.teabusiness.ui.mvp.SeeLogistPresenter;
import com.pelronix.teabusiness.ui.mvp.SeeLogistView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看物流: the goods image and express number from the extras "image" and "express_no", and the
 * tracking records for that number, newest first as the server sends them.
 */
@BindLayoutRes(R.layout.activity_see_logistics)
public class BusinessSeeLogisticsActivity extends BaseActivity<SeeLogistPresenter> implements SeeLogistView {

    @BindView(R.id.iv_see_logistics_img)
    ImageView mImg;
    @BindView(R.id.tv_see_logistics_no)
    TextView mNo;
    @BindView(R.id.rv_see_logistics)
    RecyclerView mRecyclerView;
    private CommonAdapter<SeeLogistBean.ListBean> mAdapter;
    String express_no;

    @Override
    public SeeLogistPresenter initPresenter() {
        return new SeeLogistPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("查看物流");
        // Null when the extra is absent; string concatenation then shows the label followed by
        // "null", and the request sends null.
        express_no = getIntent().getStringExtra("express_no");
        GlideUtil.loadImg(mContext, getIntent().getStringExtra("image"), mImg);
        mNo.setText("快递单号：" + express_no);
        // Each row binds one record's time and content, and the list stays empty until kuaiDi100
        // hands records to the adapter.
        mAdapter = new CommonAdapter<SeeLogistBean.ListBean>(mContext, R.layout.rv_item_logistics_layout) {
            @Override
            public void convert(ViewHolder holder, SeeLogistBean.ListBean item, int position) {
                holder.setText(R.id.tv_item_logistics_time, item.getTime());
                holder.setText(R.id.tv_item_logistics_content, item.getContent());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("express_no", express_no);
        getPresenter().kuaiDi100(map);
    }

    @Override
    public void kuaiDi100(SeeLogistBean seeLogistBean) {
        // A response whose list is null changes nothing on screen.
        if (seeLogistBean.getList() != null) {
            mAdapter.addAllData(seeLogistBean.getList());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
