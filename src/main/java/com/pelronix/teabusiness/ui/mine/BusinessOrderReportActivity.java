/*
 * Shows four order totals for a chosen period: trade amount, order count, dealing members and
 * ordered goods. The period is today, the last 7 days or the last 30 days from the segment
 * control, or a custom range picked in BusinessTimeScreenActivity. The fields type, startTime and
 * stopTime hold the current choice. getData sends them to ReportPresenter.order_reports, and the
 * presenter reports back through order_reports(bean), which fills the text views. Choosing a
 * custom range hides the top segment bar and shows a date bar in its place.
 */
package com.pelronix.teabusiness.ui.mine;

import android.app.Activity;
import android.content.Intent;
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
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_order_report)
public class BusinessOrderReportActivity extends BaseActivity<ReportPresenter> implements SegmentView.OnSegmentViewClickListener, ReportView {

    /**
     * Request code for BusinessTimeScreenActivity. onActivityResult applies a result only when it
     * comes back with this code.
     */
    private static final int CODE = 0x1111;
    /**
     * Report type sent to the presenter: "1", "2" and "3" match segments 0, 1 and 2, and "4" means
     * a custom range. It starts at "1", so the first load is today's report.
     */
    private String type = "1";
    /**
     * Day strings returned by the time picker. They are only read when type is "4".
     */
    private String startTime = "";
    private String stopTime = "";
    @BindView(R.id.segment)
    SegmentView mSegment;
    @BindView(R.id.txt_deal_price)
    TextView mDealPrice;//交易金额
    @BindView(R.id.txt_order_count)
    TextView mOrderCount;//订单数量
    @BindView(R.id.txt_deal_member)
    TextView mDealMember;//成交会员
    @BindView(R.id.txt_order_goods_count)
    TextView mOrderGoodsCount;//订单商品数量
    /**
     * Index of the last segment tapped. A custom range leaves it unchanged, so closing the date
     * bar can return to that segment.
     */
    int mPosition = 0;
    @BindView(R.id.txt_date)
    TextView mDate;
    @BindView(R.id.lay_time)
    LinearLayout mTime;
    @BindView(R.id.lay_top)
    LinearLayout mTop;


    /**
     * Extra keys under which the picker hands back the range. onActivityResult reads them.
     */
    public static final String START_TIME = "START_TIME";
    public static final String STOP_TIME = "STOP_TIME";

    @Override
    public ReportPresenter initPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单报表");
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.report_order_time);
        title_bar_right_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Opens the range picker for a result tagged with CODE.
                BusinessTimeScreenActivity.show(BusinessOrderReportActivity.this, CODE);
            }
        });
        mSegment.setOnSegmentViewClickListener(this);
        mSegment.setSegmentText("今日", 0);
        mSegment.setSegmentText("近7天", 1);
        mSegment.setSegmentText("近30天", 2);
    }


    @Override
    public void requestData() {
        getData();
    }

    @OnClick(R.id.im_close)
    void onCloseClick() {
        // Swaps the bars back and reloads the segment last tapped, in place of the custom range.
        mTop.setVisibility(View.VISIBLE);
        mTime.setVisibility(View.GONE);
        onSegmentViewClick(mSegment, mPosition);
    }


    /**
     * Builds the request map. Type "4" adds both days converted by DateUtil.dayToTimestamp as
     * start and end. Every other type sends empty strings for both keys.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if ("4".equals(type)) {
            map.put("start", DateUtil.dayToTimestamp(startTime));
            map.put("end", DateUtil.dayToTimestamp(stopTime));
            Log.e("==startTime==", DateUtil.dayToTimestamp(startTime));
        } else {
            map.put("start", "");
            map.put("end", "");
        }
        getPresenter().order_reports(map);
    }


    @Override
    public void onSegmentViewClick(View view, int position) {
        // type is set before getData because getData reads it. Positions other than 0 to 2 change
        // nothing and send no request.
        switch (position) {
            case 0:
                type = "1";
                getData();
                mPosition = 0;
                break;
            case 1:
                type = "2";
                getData();
                mPosition = 1;
                break;
            case 2:
                type = "3";
                getData();
                mPosition = 2;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to CODE is applied. Setting type to "4" before getData makes the
        // request carry the picked range, and the date bar shows it, for example "startDay 至
        // stopDay".
        if (Activity.RESULT_OK == resultCode && requestCode == CODE && getIntent() != null) {
            startTime = data.getStringExtra(START_TIME);
            stopTime = data.getStringExtra(STOP_TIME);
            type = "4";
            mDate.setText(startTime + " 至 " + stopTime);
            mTop.setVisibility(View.GONE);
            mTime.setVisibility(View.VISIBLE);
            getData();
        }
    }

    /**
     * Left empty: this screen only ever requests the order report.
     */
    @Override
    public void product_report(ProductReportBean bean) {

    }


    @Override
    public void order_reports(OrderReportBean bean) {
        // Copies the report fields straight into the four totals.
        mDealPrice.setText(bean.getCount_money());
        mOrderCount.setText(bean.getCount_order());
        mDealMember.setText(bean.getCount_user());
        mOrderGoodsCount.setText(bean.getCount_shop());
    }

    @Override
    public void showErrorMsg(String message) {
        showToast(message);
    }
}
