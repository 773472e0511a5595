/*
 * Shows a paged list of per-product report rows (name, count, amount, image) for a period chosen
 * either from a three-tab segment (today, last 7 days, last 30 days) or from a custom range picked
 * in BusinessTimeScreenActivity. The string field type holds the period: "1" to "3" for the tabs
 * and "4" for a custom range. getData combines it with page, limit and start/end into a map for
 * ReportPresenter.product_report. Rows come back through product_report, which clears the list on
 * refresh and appends otherwise. Errors end the load with a count of zero.
 */
package com.pelronix.teabusiness.ui.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.OrderReportBean;
import com.pelronix.teabusiness.bean.ProductReportBean;
import com.pelronix.teabusiness.ui.mvp.ReportPresenter;
import com.pelronix.teabusiness.ui.mvp.ReportView;
import com.pelronix.teabusiness.widget.SegmentView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_product_report)
public class BusinessProductReportActivity extends BaseActivity<ReportPresenter> implements SegmentView.OnSegmentViewClickListener, ReportView {


    @BindView(R.id.segment)
    SegmentView mSegment;
    @BindView(R.id.txt_date)
    TextView mDate;
    @BindView(R.id.mPullRefreshView)
    RecyclerView mPullRefreshView;
    /**
     * 普通适配器
     */
    private CommonAdapter<ProductReportBean.ListBean> mAdapter;
    @BindView(R.id.lay_time)
    LinearLayout mTime;
    @BindView(R.id.lay_top)
    LinearLayout mTop;
    /**
     * Index of the last segment tapped, stored by onSegmentViewClick.
     */
    int mPosition = 0;
    /**
     * Period code sent as the "type" request field: "1" (today) by default, "2" or "3" from the
     * other tabs, and "4" once onActivityResult accepts a custom range.
     */
    private String type = "1";
    /**
     * Request code passed to BusinessTimeScreenActivity; onActivityResult accepts a result only
     * when it carries this code.
     */
    private static final int CODE = 0x1111;
    /**
     * Day strings of the custom range, read from the START_TIME and STOP_TIME result extras; they
     * are sent only while type is "4".
     */
    private String startTime = "";
    private String stopTime = "";
    /**
     * Extra keys that the time screen's result intent must use for the two range bounds.
     */
    public static final String START_TIME = "START_TIME";
    public static final String STOP_TIME = "STOP_TIME";

    @Override
    public ReportPresenter initPresenter() {
        return new ReportPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("产品报表");
        super.setEmptyLayout(R.mipmap.order_icon_no,"还没有产品报表数据哦～");
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.report_order_time);
        title_bar_right_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                //跳转
                BusinessTimeScreenActivity.show(BusinessProductReportActivity.this, CODE);
            }
        });

        // Segment taps go to onSegmentViewClick, which maps the index to type and reloads.
        mSegment.setOnSegmentViewClickListener(this);
        mSegment.setSegmentText("今日", 0);
        mSegment.setSegmentText("近7天", 1);
        mSegment.setSegmentText("近30天", 2);

        // mAdapter is created before initRefresh so it already exists when loaded rows reach
        // product_report.
        initAdapter();
        initRefresh();
    }

    @OnClick(R.id.im_close)
    void onCloseClick() {
        // Closing the range banner brings back the segment bar but leaves type at "4", so later
        // loads keep using the custom range until a segment is tapped.
        mTop.setVisibility(View.VISIBLE);
        mTime.setVisibility(View.GONE);
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<ProductReportBean.ListBean>(mContext, R.layout.cell_product_report) {
            @Override
            public void convert(ViewHolder holder, ProductReportBean.ListBean bean, int position) {
                holder.setText(R.id.txt_name, bean.getName());
                holder.setText(R.id.txt_count, bean.getNum());
                // count_money is shown after a yuan sign, e.g. "12.50" displays as "¥12.50".
                holder.setText(R.id.txt_price, "¥" + bean.getCount_money());
                // R.mipmap.logo is passed as the default image for the row's picture.
                GlideUtil.loadImg(BusinessProductReportActivity.this, bean.getImg(), holder.getView(R.id.roundImage), R.mipmap.logo);

            }
        };

        mPullRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mPullRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        mPullRefreshView.setAdapter(mAdapter);
    }

    /**
     * Builds the request from the current period state; page and limit come from the base class's
     * paging.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", getPage());
        map.put("limit", getPageSize());
        // For a custom range, both day strings are converted with DateUtil.dayToTimestamp; the
        // preset periods send empty start and end and rely on type alone.
        if ("4".equals(type)) {
            map.put("start", DateUtil.dayToTimestamp(startTime));
            map.put("end", DateUtil.dayToTimestamp(stopTime));
            Log.e("==startTime==", DateUtil.dayToTimestamp(startTime));
        } else {
            map.put("start", "");
            map.put("end", "");
        }
        getPresenter().product_report(map);
    }

    @Override
    public void requestData() {
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the screen launched with CODE switches the list into
        // custom-range mode.
        if (resultCode == RESULT_OK && requestCode == CODE && getIntent() != null) {
            startTime = data.getStringExtra(START_TIME);
            stopTime = data.getStringExtra(STOP_TIME);
            type = "4";
            // Shows the range as start + " 至 " + stop and swaps the segment bar for the range
            // banner.
            mDate.setText(startTime + " 至 " + stopTime);
            mTop.setVisibility(View.GONE);
            mTime.setVisibility(View.VISIBLE);
            getData();
        }
    }

    @Override
    public void onSegmentViewClick(View view, int position) {
        // Positions 0, 1 and 2 map to type "1", "2" and "3"; any other position leaves type
        // unchanged but still reloads.
        switch (position) {
            case 0:
                type = "1";
                break;
            case 1:
                type = "2";
                break;
            case 2:
                type = "3";
                break;
            default:
                break;
        }
        mPosition = position;
        getData();
    }

    @Override
    public void product_report(ProductReportBean bean) {
        // On refresh, old rows are cleared first; for later pages the new rows are appended to
        // those already shown.
        if (isRefresh()) {
            mAdapter.clearData();
        }
        // A null list adds nothing, so the count passed on reflects only the rows already held.
        if (bean.getList() != null) {
            mAdapter.addAllData(bean.getList());
        }
        successAfter(mAdapter.getItemCount());
    }

    /**
     * ReportView also declares the order report callback; it is empty here because this screen
     * only requests product reports.
     */
    @Override
    public void order_reports(OrderReportBean bean) {

    }


    @Override
    public void showErrorMsg(String msg) {
        // Ends the pending load by reporting zero items, as an empty result would.
        showToast(msg);
        successAfter(0);
    }
}
