/*
 * Shows one wallet entry, received from BusinessPurseDetailActivity under the "list" extra, with
 * no presenter and no request. initView reads the Parcelable bean and fills five text views: the
 * signed amount and its colour, a spend or income label, the formatted time and the order number.
 * The payment line always shows the fixed text for balance payment.
 */
package com.pelronix.teabusiness.ui.money;

import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.PurseDetailsBean;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.date.DateUtil;

/**
 * @ Description 钱包明细
 * 具体详情
 **/
@BindLayoutRes(R.layout.activity_purse_detail_d)
public class BusinessPurseDetailDActivity extends BaseActivity {

    @BindView(R.id.tv_purse_details_d_money)
    TextView tvPurseDetailsDMoney;
    @BindView(R.id.tv_purse_details_d_type)
    TextView tvPurseDetailsDType;
    @BindView(R.id.tv_purse_details_d_time)
    TextView tvPurseDetailsDTime;
    @BindView(R.id.tv_purse_details_d_more)
    TextView tvPurseDetailsDMore;
    @BindView(R.id.tv_purse_details_d_order_number)
    TextView tvPurseDetailsDOrderNumber;
    /**
     * Replaced by the bean from the intent in initView; the empty default stays only if
     * getIntent() returns null.
     */
    PurseDetailsBean.ListBean listBean = new PurseDetailsBean.ListBean();

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        setTitleBar("钱包明细");
        if (getIntent() != null) {
            listBean = getIntent().getParcelableExtra("list");
            // Only type "1" counts as spending: it gets a dash, the theme colour and the spend
            // label, and every other type gets a plus, black and the income label.
            tvPurseDetailsDMoney.setText(("1".equals(listBean.getType()) ? "—" : "+") + listBean.getMoney());
            tvPurseDetailsDMoney.setTextColor(getResources().getColor("1".equals(listBean.getType()) ? R.color.theme_color : R.color.font_black));
            tvPurseDetailsDType.setText("1".equals(listBean.getType()) ? "支出" : "收入");
            tvPurseDetailsDTime.setText(DateUtil.timeStampStrtimeType(listBean.getCreate_time(), true));
            tvPurseDetailsDMore.setText("余额支付");
            tvPurseDetailsDOrderNumber.setText(listBean.getOrder_no());
        }
    }
}
