/*
 * Shows a merchant's orders filtered by one status passed in as an argument, loading them page by
 * page through AllOrderPresenter and letting the merchant act on each order. newInstance stores
 * the status, and requestData sends it along with the page, page size and merchant id. The
 * presenter answers through order(), agree_refund(), refuse_refund() or showErrorMsg(). Each row
 * builds its action buttons from the order status and refund flag, and a button tap either opens
 * another screen with the order's data or calls the presenter. A refund decision or an incoming
 * WayBillEvent calls startRefresh to reload the list.
 */
package com.pelronix.teabusiness.ui.order;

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
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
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
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @class describe 个人订单页
 */
@BindEventBus
@BindLayoutRes(R.layout.meorder_fragment)
public class BusinessMeOrderFragment extends BaseFragment<AllOrderPresenter>implements AllOrderView {


    /**
     * Argument key that holds the status filter; requestData reads it back and sends it as the
     * "status" request parameter.
     */
    public static final String KEY_ORDERS = "type";

    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    @BindView(R.id.order_null)
    RelativeLayout order_null;
    /**
     * Holds the order rows: order() clears it on a refresh and appends each page, and the row
     * button listeners read orders back from it by position.
     */
    private CommonAdapter<AllOrderBean.ListBean> commonAdapter;
    @Override
    public AllOrderPresenter initPresenter() {return new AllOrderPresenter(this);}

    @Override
    public void initView() {
        // initAdapter runs first so commonAdapter is set before any response reaches order(),
        // which uses it without a null check.
        initAdapter();
        initRefresh();
    }

    @Override
    public void requestData() {
        // The fragment asks for orders only when a stored key exists; otherwise no request goes
        // out and the empty-state view is shown instead.
        if (!TextUtils.isEmpty(SPConfig.isKey())) {
            Map<String, Object> map=new HashMap<>();
            map.put("page",getPage());
            map.put("limit",getPageSize());
            map.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
            // The status comes from the bundle that newInstance sets.
            map.put("status",getArguments().getString(KEY_ORDERS));
            // Always sent empty here, unlike the search screen, which sends the typed text in this
            // field.
            map.put("keyword","");
            getPresenter().order(map);
        }else {
            order_null.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the status into the argument bundle, which requestData later reads under KEY_ORDERS.
     */
    public static BusinessMeOrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(KEY_ORDERS, status);
        BusinessMeOrderFragment fragment = new BusinessMeOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @method describe初始化适配器
     */
    private void initAdapter() {
        // Binds one order row: the image, name, spec, count, price, a totals line and the creation
        // time, then rebuilds the button strip for the order's status.
        commonAdapter = new CommonAdapter<AllOrderBean.ListBean>(mContext, R.layout.rv_item_me_order_layout) {
            @Override
            public void convert(final ViewHolder holder, final AllOrderBean.ListBean item, final int position) {
                final BtnLinearLayout bllItemMeOrderBtn = holder.getView(R.id.bll_item_me_order_btn);
                GlideUtil.loadImg(BusinessMeOrderFragment.this.getContext(),item.getShop_info().getImg(),holder.getView(R.id.iv_item_order_goods_icon));
                holder.setText(R.id.tv_item_order_goods_title,item.getShop_info().getName());
                holder.setText(R.id.tv_item_order_goods_Spe,"规格:"+item.getFormat_info().getFormat());
                holder.setText(R.id.tv_item_order_goods_number,"x"+item.getNum());
                holder.setText(R.id.tv_item_order_goods_price,"¥"+item.getPrice());
                // With num 2, real_count_money 50 and freight 10, the line reads
                // 共2件商品，合计：¥50（含运费¥10）: the item count, the total, and the freight within that
                // total.
                holder.setText(R.id.tv_item_me_order_info,
                        String.format("共%s件商品，合计：¥%s（含运费¥%s）",
                                item.getNum(),
                                item.getReal_count_money(),
                                item.getFreight()));
                holder.setText(R.id.tv_item_me_order_business_name, DateUtil.timeStampStrtimeType(item.getCreate_time(),true) );
                // Rows are recycled, so the buttons left from the order this holder showed before
                // are removed before the ones for this status are added.
                bllItemMeOrderBtn.removeAllViews();
                // Statuses 1 to 4 each set a state label and their buttons, and status 5 is split
                // further by is_refund; any other status adds no button and leaves the state label
                // as it was.
                switch (item.getStatus()) {
                    case "1":
                        holder.setText(R.id.tv_item_me_order_state, "待付款");
                        bllItemMeOrderBtn.addBtnByTitle("查看详情", R.drawable.bg_gray_45_frame, 12);
                        break;
                    case "2":
                        holder.setText(R.id.tv_item_me_order_state, "待发货");
                        bllItemMeOrderBtn.addBtnByTitle("查看详情", R.drawable.bg_gray_45_frame, 12);
                        bllItemMeOrderBtn.addBtnByTitle("去发货", R.drawable.bg_gray_45_frame, 12);
                        break;
                    case "3":
                        holder.setText(R.id.tv_item_me_order_state, "是配送中");
                        bllItemMeOrderBtn.addBtnByTitle("查看详情", R.drawable.bg_gray_45_frame, 12);
                        bllItemMeOrderBtn.addBtnByTitle("查看物流", R.drawable.bg_gray_45_frame, 12);
                        break;
                    case "4":
                        holder.setText(R.id.tv_item_me_order_state, "已收货");
                        bllItemMeOrderBtn.addBtnByTitle("查看详情", R.drawable.bg_gray_45_frame, 12);
                        bllItemMeOrderBtn.addBtnByTitle("查看物流", R.drawable.bg_gray_45_frame, 12);
                        break;
                    case "5":
                        bllItemMeOrderBtn.addBtnByTitle("查看详情", R.drawable.bg_gray_45_frame, 12);
                      // Only is_refund "1" gets the agree and refuse buttons; "2" and "3" just
                      // show the outcome, and any other value leaves the state text unchanged.
                      if(item.getIs_refund().equals("1")){
                          bllItemMeOrderBtn.addBtnByTitle("同意退货", R.drawable.bg_gray_45_frame, 12);
                          bllItemMeOrderBtn.addBtnByTitle("拒绝退货", R.drawable.sel_tab_circle_border, 12);
                          holder.setText(R.id.tv_item_me_order_state, "申请退款中");
                      }else  if(item.getIs_refund().equals("2")){
                          holder.setText(R.id.tv_item_me_order_state, "退款成功");
                      }else  if(item.getIs_refund().equals("3")){
                          holder.setText(R.id.tv_item_me_order_state, "退款失败");
                      }
                        break;
                }
                // Buttons are matched by their title text, so each case title here must equal the
                // one passed to addBtnByTitle above.
                bllItemMeOrderBtn.setOnItemClickListener(new BtnLinearLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(String title) {
                        Bundle bundle = new Bundle();
                        switch (title) {
                            case "查看详情":
                                // The order bound to this row is passed whole under "list"; the
                                // row click below uses the same key.
                                bundle.putParcelable("list", item);
                                gotoActivity(BusinessMeOrderDetailsActivity.class, bundle);
                                break;
                            case "去发货":
                                // The order number and id are read from the adapter at the
                                // position this row was bound with.
                                bundle.putString("order_no", commonAdapter.getAllData().get(position).getOrder_no());
                                bundle.putString("id", commonAdapter.getAllData().get(position).getId());
                                gotoActivity(BusinessFillInWaybillActivity.class,bundle);
                                break;
                            case "查看物流":
                                bundle.putString("express_no", commonAdapter.getAllData().get(position).getExpress_no());
                                bundle.putString("image", commonAdapter.getAllData().get(position).getShop_info().getImg());
                                gotoActivity(BusinessSeeLogisticsActivity.class, bundle);
                                break;
                            case "同意退货":
                                final Map<String, Object> map = new HashMap<>();
                                map.put("order_no", commonAdapter.getAllData().get(position).getOrder_no() );
                                // The result comes back through agree_refund, which reloads the
                                // list.
                                getPresenter().agree_refund(map);
                                break;
                            case "拒绝退货":
                                // Refusing needs a reason, so a popup with a text field collects
                                // one before any request is sent.
                                initPopupWindow(bllItemMeOrderBtn, commonAdapter.getAllData().get(position).getOrder_no() );
                                break;
                        }
                    }
                });

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        mRefreshView.setAdapter(commonAdapter);
        // A tap on the row itself opens the same details screen as its 查看详情 button, taking the
        // order from getData() at the clicked position.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("list",  commonAdapter.getData().get(position));
                gotoActivity(BusinessMeOrderDetailsActivity.class,bundle);
            }
        });
    }
    /**
     * @method describe弹出带有输入框的PopupWindow
     */
    private void initPopupWindow(View view,final String order_no) {
        // The popup is shown at once and closes when the field loses focus, when the keyboard goes
        // away, when the cancel view is tapped, or after a send with a reason.
        final LinearLayout mPopLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.evaluate_manage_popup, null);
        // The popup covers the whole window in both directions.
        final PopupWindow mPopupWindow = new PopupWindow(mPopLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        // Focusable lets the EditText inside the popup take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        // ADJUST_RESIZE lets the popup window shrink while the keyboard is open, so the field
        // stays above it.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        final EditText mEditText = mPopLayout.findViewById(R.id.edit_evaluate);
        //输入框失去焦点时关闭弹窗
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        final View decorView = getActivity().getWindow().getDecorView();
        final View.OnLayoutChangeListener keyboardListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {

                //获取View可见区域的bottom
                Rect rect = new Rect();
                v.getWindowVisibleDisplayFrame(rect);
                // rect.bottom is the bottom of the visible frame, which rises while the keyboard
                // covers the screen; a layout whose new bottom is at or above rect.bottom means
                // the keyboard is gone, so the popup closes. For example, bottom 1920 with
                // rect.bottom 1200 keeps it open, and rect.bottom back at 1920 gives 0 and
                // dismisses it. A zero old or new bottom is ignored.
                if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) {
                    //隐藏
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }

            }
        };
        // Watching the activity's decor view is how the popup notices the keyboard closing.
        decorView.addOnLayoutChangeListener(keyboardListener);
        // The listener lives as long as the popup: each way of closing it removes the listener.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                decorView.removeOnLayoutChangeListener(keyboardListener);
            }
        });
        //一开始软件盘是隐藏，必须对输入框获取焦点才能调起软键盘
        PopupWindowUtil.popupInputMethodWindow(mEditText, mEditText.getContext() );
        mPopLayout.findViewById(R.id.entry).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // The cancel view calls the same keyboard helper again before closing the popup.
                PopupWindowUtil.popupInputMethodWindow(mEditText, mEditText.getContext() );
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopLayout.findViewById(R.id.txt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input, including input of only spaces, is refused with a toast and the
                // popup stays open; text that passes is sent as typed, spaces included.
                if(StringUtil.isNotEmpty(mEditText.getText().toString().trim())){
                    final Map<String, Object> map=new HashMap<>();
                    map.put("order_no",order_no);
                    map.put("refuse_reason",mEditText.getText().toString());
                    // The popup closes right after the request is handed over, and the result
                    // arrives through refuse_refund.
                    getPresenter().refuse_refund(map);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }else {
                    showToast("你还没有输入拒绝原因");
                }
            }
        });
    }

    @Override
    public void order(AllOrderBean bean) {
        // A refresh replaces the list, and any other load appends its page; a null list adds
        // nothing but still finishes the load.
        if (isRefresh()){
            commonAdapter.clearData();
        }
        if (bean.getList()!=null){
            commonAdapter.addAllData(bean.getList() );
        }
        // successAfter receives the total row count, not the size of this page.
        successAfter(commonAdapter.getItemCount());
    }

    @Override
    public void agree_refund(DataBean bean) {
        // The success text goes through showErrorMsg, which also calls successAfter(0);
        // startRefresh then reloads the list so the order shows its new state.
        showErrorMsg("同意退款");
        startRefresh();
    }

    @Override
    public void refuse_refund(DataBean bean) {
        showErrorMsg("拒绝退款");
        startRefresh();
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // A count of zero is passed after every message, whether it reports an error or a refund
        // result.
        successAfter(0);
    }
    /**
     * @method describe 收到运单事件后刷新列表
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onAddWayEvent(WayBillEvent event){
        // ThreadMode.MAIN delivers this event on the main thread, where the list reload can update
        // views.
        startRefresh();
    }
}
