/*
 * Shows one order passed in through the intent and lets the merchant act on it. initView reads the
 * parcelable, maps its status code to header text and titled buttons, switches between the refund
 * panels and the regular customer panels by whether a reject reason is present, and fills a
 * one-row goods list. Button clicks either open the waybill or logistics screens with order fields
 * in a Bundle, or go through AllOrderPresenter to agree to or refuse a refund, with the refusal
 * reason typed into a bottom popup. The presenter reports back through the AllOrderView callbacks,
 * which hide the buttons and post a WayBillEvent. A prompt dialog offers to dial the customer's
 * number.
 */
package com.pelronix.teabusiness.ui.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.PhoneUtil;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.AllOrderBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.even.WayBillEvent;
import com.pelronix.teabusiness.ui.mvp.AllOrderPresenter;
import com.pelronix.teabusiness.ui.mvp.AllOrderView;
import com.pelronix.teabusiness.widget.BtnLinearLayout;
import com.pelronix.teabusiness.widget.PopupWindowUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情
 */
@BindLayoutRes(R.layout.activity_me_order_details)
public class  BusinessMeOrderDetailsActivity extends BaseActivity<AllOrderPresenter> implements AllOrderView {
    @BindView(R.id.txt_order_type)
    TextView mOrderType;
    @BindView(R.id.txt_order_content)
    TextView mOrderContent;
    @BindView(R.id.txt_freight)
    TextView mFreight;
    @BindView(R.id.txt_total_price_int)
    TextView mTotalPriceInt;
    @BindView(R.id.txt_order_number)
    TextView mOrderNumber;
    @BindView(R.id.txt_pay_type)
    TextView mPayType;
    @BindView(R.id.txt_create_time)
    TextView mCreateTime;
    @BindView(R.id.goods_recycler)
    RecyclerView mGoodsRecycler;
    @BindView(R.id.lay_words)
    LinearLayout mLayWords;
    @BindView(R.id.txt_words)
    TextView mWords;
    @BindView(R.id.txt_address)
    TextView mAddress;
    @BindView(R.id.txt_name)
    TextView mName;
    @BindView(R.id.txt_company)
    TextView mCompany;
    @BindView(R.id.txt_phone)
    TextView mPhone;
    /**
     * Holds the action buttons added per status; their titles are also the keys matched in the
     * click switch, so a title changed in addBtnByTitle must be changed there too.
     */
    @BindView(R.id.me_order_details_btn)
    BtnLinearLayout me_order_details_btn;
    @BindView(R.id.reject_reason_linear)
    LinearLayout reject_reason_linear;
    @BindView(R.id.reject_reason)
    TextView reject_reason;
    @BindView(R.id.txt_name_linear)
    LinearLayout txt_name_linear;
    /**
     * Refund summary block, shown together with reject_reason_linear and tuikuan_info only when
     * the order carries a reject reason.
     */
    @BindView(R.id.tuikuan)
    LinearLayout tuikuan;
    @BindView(R.id.tuikuan_text1)
    TextView tuikuan_text1;
    @BindView(R.id.tuikuan_text2)
    TextView tuikuan_text2;
    @BindView(R.id.xiangqing_linear)
    LinearLayout xiangqing_linear;

    //退款信息
    @BindView(R.id.tuikuan_info)
    LinearLayout tuikuan_info;
    @BindView(R.id.tuikuan_yuan)
    TextView tuikuan_yuan;
    @BindView(R.id.tuikuan_money)
    TextView tuikuan_money;
    @BindView(R.id.tuikuan_time)
    TextView tuikuan_time;
    @BindView(R.id.tuikuan_num)
    TextView tuikuan_num;

    /**
     * Row source for goods_recycler; its data list holds the displayed order itself as the single
     * row.
     */
    private CommonAdapter<AllOrderBean.ListBean> mAdapter;
    /**
     * Read by the button and call listeners after initView, so they act on whatever order was last
     * assigned here.
     */
    AllOrderBean.ListBean orderBean = new AllOrderBean.ListBean();

    /**
     * The presenter gets this activity as its AllOrderView, so refund results return through
     * agree_refund, refuse_refund and showErrorMsg below.
     */
    @Override
    public AllOrderPresenter initPresenter() {
        return new AllOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商品详情");

        // Must run before the order block, which adds to mAdapter's data list.
        initAdapter();

        // The parcelable under "list" replaces the empty default from the field declaration. When
        // the extra is absent, orderBean is null and no status buttons are added, so the button
        // listener below never fires.
        orderBean = getIntent().getParcelableExtra("list");
        if (orderBean!=null){
            // Status codes map to header text and buttons: 2 adds the shipping button, 3 the
            // logistics button, and 5 the two refund buttons only while is_refund is 1; codes 1
            // and 4 add none, and an unlisted code adds none and leaves both header texts
            // unchanged.
            switch (orderBean.getStatus()){
                case "1":
                    mOrderType.setText("交易进行中");
                    mOrderContent.setText("等待客户下单");
                    break;
                case "2":
                    me_order_details_btn.addBtnByTitle("去发货", R.drawable.bg_gray_45_frame, 12);
                    mOrderType.setText("待发货");
                    mOrderContent.setText("请尽快处理订单");
                    break;
                case "3":
                    me_order_details_btn.addBtnByTitle("查看物流", R.drawable.bg_gray_45_frame, 12);
                    mOrderType.setText("是配送中");
                    mOrderContent.setText("等待客户收货");
                    break;
                case "4":
                    mOrderType.setText("交易成功");
                    mOrderContent.setText("订单完成");
                    break;
                case "5":
                    mOrderType.setText("等待处理");
                    // The refund branch below overwrites this content text for is_refund 1, 2 and
                    // 3; any other value keeps this generic prompt.
                    mOrderContent.setText("请尽快处理订单");
                    //退款状态：1 退款申请中  2 退款成功  3 退款失败
                    if (orderBean.getIs_refund().equals("1")){
                        me_order_details_btn.addBtnByTitle("同意退货", R.drawable.bg_gray_45_frame, 12);
                        me_order_details_btn.addBtnByTitle("拒绝退货", R.drawable.sel_tab_circle_border, 12);
                        mOrderContent.setText("申请退款中");
                    }else if(orderBean.getIs_refund().equals("2")){
                        mOrderContent.setText("退款成功");
                    }else if (orderBean.getIs_refund().equals("3")){
                        mOrderContent.setText("退款失败");
                    }

                    break;
            }

            // A non-empty reject reason switches to the refund layout, with the refund panels
            // visible and the remarks, customer name and details panels hidden; an empty or null
            // reason gives the opposite set, so reject_reason "" shows the regular layout.
            if(!TextUtils.isEmpty(orderBean.getReject_reason())){
                reject_reason_linear.setVisibility(View.VISIBLE);
                mLayWords.setVisibility(View.GONE);
                txt_name_linear.setVisibility(View.GONE);
                tuikuan.setVisibility(View.VISIBLE);
                xiangqing_linear.setVisibility(View.GONE);
                tuikuan_info.setVisibility(View.VISIBLE);
            }else {
                reject_reason_linear.setVisibility(View.GONE);
                tuikuan.setVisibility(View.GONE);
                mLayWords.setVisibility(View.VISIBLE);
                txt_name_linear.setVisibility(View.VISIBLE);
                xiangqing_linear.setVisibility(View.VISIBLE);
                tuikuan_info.setVisibility(View.GONE);
            }

            //退款信息
            tuikuan_yuan.setText(orderBean.getReject_reason());
            // The refund fields are filled in both cases, even while their panels are hidden, so
            // only visibility decides whether they appear.
            tuikuan_money.setText("¥"+orderBean.getCount_money());
            tuikuan_time.setText(DateUtil.timeStamp2Strtime(orderBean.getDeliver_time(),"yyyy-MM-dd HH:mm:ss"));
            tuikuan_num.setText(orderBean.getOrder_no());

            // Both summary lines show count_money after the yuan sign, the same figure as
            // tuikuan_money.
            tuikuan_text1.setText("¥"+orderBean.getCount_money());
            tuikuan_text2.setText("¥"+orderBean.getCount_money());
            //客户信息
            userMobile = orderBean.getUser_mobile();
            mName.setText(orderBean.getUser_name());
            mPhone.setText(orderBean.getUser_mobile());
            mAddress.setText("收货地址:  "+orderBean.getAddress());
            mWords.setText(orderBean.getRemarks());
            mCompany.setText(orderBean.getMerchant_info().getName());

            //商品详情
            mAdapter.getData().add(orderBean);
            // The data list was changed directly, so the adapter must be told to redraw.
            mAdapter.notifyDataSetChanged();
            mFreight.setText("¥"+orderBean.getFreight());
            mTotalPriceInt.setText(orderBean.getReal_count_money());
            //其他信息
            mOrderNumber.setText(orderBean.getOrder_no());
            mCreateTime.setText(DateUtil.timeStamp2Strtime(orderBean.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));

            //拒绝原因
            reject_reason.setText(orderBean.getReject_reason());
        }

        // Creates promptDialog, which the call listener below shows.
        initDialog();
        me_order_details_btn.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                Bundle bundle = new Bundle();
                // Compares the clicked title with the titles added in the status switch; a title
                // that matches no case does nothing.
                switch (item) {
                    case "去发货":
                        bundle.putString("order_no", orderBean.getOrder_no());
                        bundle.putString("id",orderBean.getId());
                        gotoActivity(BusinessFillInWaybillActivity.class,bundle);
                        break;
                    case "查看物流":
                        bundle.putString("express_no", orderBean.getExpress_no());
                        bundle.putString("image", orderBean.getShop_info().getImg());
                        gotoActivity(BusinessSeeLogisticsActivity.class,bundle);
                        break;
                    case "同意退货":
                        //同意退货
                        Map<String, Object> map_agree = new HashMap<>();
                        // Agreeing needs only the order number; the outcome arrives in
                        // agree_refund or showErrorMsg.
                        map_agree.put("order_no", orderBean.getOrder_no());
                        getPresenter().agree_refund(map_agree);
                        break;
                    case "拒绝退货":
                        //拒绝退货  弹出弹窗
                        initPopupWindow(me_order_details_btn, orderBean.getOrder_no());
                        break;
                }

            }
        });

        findViewById(R.id.layout_call).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // The dialog only displays the number. Dialling uses userMobile, which was
                // captured when the order was shown.
                promptDialog.setContent(orderBean.getUser_mobile());
                promptDialog.show();
            }
        });
    }

    /**
     * Builds and shows a full-screen popup for typing a refusal reason for order_no, placed in the
     * window of view. It closes when the input loses focus, when the keyboard is hidden, when the
     * entry button is pressed, or after a send; the order number is captured here, not reread from
     * orderBean.
     */
    private void initPopupWindow(View view, String order_no) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.evaluate_manage_popup, null);
        //底部弹出部分布局 宽高
        PopupWindow mPopupWindow = new PopupWindow(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //弹出退出部分,产生弹出动画
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // Focusable so the EditText inside can take input and keyboard focus.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        //软键盘
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Bottom-right gravity with zero offsets places the popup flush with that corner of the
        // anchor's window.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);

        //输入框失去焦点时关闭弹窗
        EditText mEditText = linearLayout.findViewById(R.id.edit_evaluate);
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && mPopupWindow!=null){
                    mPopupWindow.dismiss();
                }
            }
        });

        //监听键盘事件
        final View.OnLayoutChangeListener keyboardListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Treats the keyboard as closed when the visible frame reaches the decor view's
                // laid-out bottom. Example: bottom 1920 with the keyboard covering up to 1200
                // gives dValue 720, so the popup stays; with the keyboard gone the frame bottom is
                // 1920, dValue is 0, and the popup closes. Passes where either bottom is 0 are
                // ignored.
                if (bottom!=0 && oldBottom!=0){
                    int dValue = bottom - rect.bottom;
                    if (dValue<=0){
                        //键盘收起
                        if (mPopupWindow!=null){
                            mPopupWindow.dismiss();
                        }
                    }
                }
            }
        };
        // The decor view is the activity's, so this listener sees every layout pass of the whole
        // screen while the popup is open.
        getWindow().getDecorView().addOnLayoutChangeListener(keyboardListener);
        // The listener lives as long as the popup: each way of closing it removes the listener.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getWindow().getDecorView().removeOnLayoutChangeListener(keyboardListener);
            }
        });
        // Called with the popup's EditText right after the popup is shown; the entry button calls
        // it again just before closing.
        PopupWindowUtil.popupInputMethodWindow(mEditText, mEditText.getContext());
        linearLayout.findViewById(R.id.entry).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                PopupWindowUtil.popupInputMethodWindow(mEditText, mEditText.getContext());
                if (mPopupWindow!=null){
                    mPopupWindow.dismiss();
                }
            }
        });
        linearLayout.findViewById(R.id.txt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness test trims the text, but the untrimmed text is sent as
                // refuse_reason, so "  late  " passes and is sent with its spaces, while "   "
                // only shows the toast.
                if (StringUtil.isNotEmpty(mEditText.getText().toString().trim())){
                    //拒绝退货
                    Map<String, Object> map_refuse = new HashMap<>();
                    map_refuse.put("order_no", order_no);
                    map_refuse.put("refuse_reason", mEditText.getText().toString());
                    getPresenter().refuse_refund(map_refuse);

                    // The popup closes once the request is issued, before any result; success or
                    // failure is reported through refuse_refund or showErrorMsg.
                    if (mPopupWindow!=null){
                        mPopupWindow.dismiss();
                    }
                }else {
                    showToast("你还没有输入拒绝原因");
                }

            }
        });
    }


    /**
     * Left empty: the screen issues no load request and shows only what initView read from the
     * intent.
     */
    @Override
    public void requestData() {

    }

    /**
     * Created by initDialog; its content is set to the phone number each time the call row is
     * clicked.
     */
    private PromptDialog promptDialog;
    /**
     * Filled from the order in initView; stays empty when no order was passed.
     */
    String userMobile = "";

    private void initDialog() {
        // Starts with empty content, since the number is set only on each click.
        this.promptDialog = new PromptDialog(this.mContext, "");
        this.promptDialog.setBtnText("取消", "拨打");
        this.promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                // Dials from userMobile rather than from the dialog text, passing
                // Intent.ACTION_DIAL as the action.
                PhoneUtil.call(mContext, userMobile, Intent.ACTION_DIAL);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void initAdapter() {
        // Each row reads the product image, name, format, quantity and price from the order bean
        // itself.
        mAdapter = new CommonAdapter<AllOrderBean.ListBean>(mContext, R.layout.lv_item_order_good) {
            @Override
            public void convert(ViewHolder holder, AllOrderBean.ListBean bean, int position) {
                GlideUtil.loadImg(mContext, bean.getShop_info().getImg(), holder.getView(R.id.iv_item_order_goods_icon));
                holder.setText(R.id.tv_item_order_goods_Spe, "规格:" + bean.getFormat_info().getFormat());
                holder.setText(R.id.tv_item_order_goods_title, bean.getShop_info().getName());
                holder.setText(R.id.tv_item_order_goods_number, "X " + bean.getNum());
                holder.setText(R.id.tv_item_order_goods_price, "¥" + bean.getPrice());
                holder.setText(R.id.tv_item_order_goods_integral, "赠送20个积分");
            }
        };
        // Layout manager, item decoration and adapter are attached once here; later updates only
        // change the adapter's data.
        mGoodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsRecycler.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        mGoodsRecycler.setAdapter(mAdapter);
    }

    /**
     * List results are not used on this screen, so this callback does nothing.
     */
    @Override
    public void order(AllOrderBean bean) {}

    @Override
    public void agree_refund(DataBean bean) {
        showToast("同意退款");
        // Both the agree and refuse results hide the buttons, so the refund is settled once, and
        // post the same WayBillEvent.
        me_order_details_btn.setVisibility(View.GONE);
        EventBusUtil.post(new WayBillEvent());
    }
    @Override
    public void refuse_refund(DataBean bean) {
        showToast("拒绝退款");
        me_order_details_btn.setVisibility(View.GONE);
        EventBusUtil.post(new WayBillEvent());
    }
    /**
     * Errors only show a toast; the buttons stay visible, so the merchant can try again.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
