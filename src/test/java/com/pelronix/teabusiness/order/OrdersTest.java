/*
 * Covers the orders tab of the main screen: the status filter of each of its five sub-tabs,
 * keyword search, order details with a call to the buyer, shipping with a waybill, logistics
 * records, and agreeing to or refusing refunds. The helpers share the main field: tab() logs in
 * and opens the orders tab only on first use, then selects a sub-tab and waits for its rows.
 * next() passes the latest Intent started from main through a Parcel, so its extras must survive
 * parcelling. serverOrders reads orders straight from the API to confirm that actions reached the
 * server.
 */
package com.pelronix.teabusiness.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.AllOrderBean;
import com.pelronix.teabusiness.ui.order.BusinessFillInWaybillActivity;
import com.pelronix.teabusiness.ui.order.BusinessMeOrderDetailsActivity;
import com.pelronix.teabusiness.ui.order.BusinessSearchAllActivity;
import com.pelronix.teabusiness.ui.order.BusinessSeeLogisticsActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The orders tab (tall screen: every row of a list is laid out). */
@Config(qualifiers = "h3000dp")
public class OrdersTest extends AppTestBase {
    /**
     * Null until the first tab() call; JUnit builds a new instance for each test, so each test
     * logs in and opens the screen once.
     */
    private MainActivity main;

    /** Logged in, on the orders tab, tab t selected and showing its n rows. */
    private RecyclerView tab(int t, int n) throws Exception {
        if (main == null) {
            logIn();
            main = open(MainActivity.class);
            // Child 1 of the bottom navigation bar is clicked to reach the orders tab.
            click(((ViewGroup) main.findViewById(R.id.act_main_bnb)).getChildAt(1));
        }
        ((TabLayout) main.findViewById(R.id.collect_tablayout)).getTabAt(t).select();
        ViewPager pager = main.findViewById(R.id.collect_viewpager);
        // The list is looked up in the view of the fragment that the pager adapter's getItem(t)
        // returns.
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(t).getView().findViewById(R.id.mRefreshView);
        // Callers pass the row count they expect, so this wait also checks how many orders the tab
        // lists.
        waitFor(() -> rv.getChildCount() == n);
        return rv;
    }

    private static List<String> states(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Collects the state label of each laid-out row, in screen order.
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_item_me_order_state)).getText().toString());
        }
        return out;
    }

    /** The button titled so in a row's button bar. */
    private static View rowButton(RecyclerView rv, int row, String title) {
        ViewGroup bar = rv.getChildAt(row).findViewById(R.id.bll_item_me_order_btn);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Matches the exact button text; each child of the bar is cast to TextView, so the bar
            // must hold only text views.
            if (title.equals(((TextView) bar.getChildAt(i)).getText().toString())) return bar.getChildAt(i);
        }
        // A missing button fails the test with its title instead of leading to a click on null.
        throw new AssertionError("no button " + title);
    }

    /** The next screen's Intent as Android hands it over: through a Parcel. */
    private Intent next() {
        Parcel p = Parcel.obtain();
        // writeToParcel, resetting the position to 0, then createFromParcel rebuilds the Intent as
        // a process boundary would, so extras that cannot be parcelled fail here.
        started(main).writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        // The Parcel comes from Parcel.obtain() and is handed back with recycle once the Intent is
        // read.
        p.recycle();
        return out;
    }

    /** How many layout-change listeners the window's root view holds. */
    private int layoutListeners() {
        // Reads hidden View fields by reflection; if either is null, because no listener was ever
        // added, the count is 0.
        Object info = ReflectionHelpers.getField(main.getWindow().getDecorView(), "mListenerInfo");
        List<?> listeners = info == null ? null : ReflectionHelpers.getField(info, "mOnLayoutChangeListeners");
        return listeners == null ? 0 : listeners.size();
    }

    private static List<AllOrderBean.ListBean> serverOrders(String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        // Calls the service directly and blocks for its first emission, so the check sees the
        // server's state rather than the screen's.
        return Api.getInstance().getService().order(map).blockingFirst().getData().getList();
    }

    @Test
    public void eachTabListsTheOrdersOfItsStatus() throws Exception {
        // Tab 0 lists all eight orders; tabs 1 to 4 each list the subset with matching labels, tab
        // 4 holding both refund-pending and refund-failed orders.
        assertEquals(Arrays.asList("待付款", "待发货", "是配送中", "申请退款中", "已收货", "申请退款中", "待发货", "退款失败"), states(tab(0, 8)));
        assertEquals(Arrays.asList("待付款"), states(tab(1, 1)));
        assertEquals(Arrays.asList("待发货", "待发货"), states(tab(2, 2)));
        assertEquals(Arrays.asList("是配送中"), states(tab(3, 1)));
        assertEquals(Arrays.asList("申请退款中", "申请退款中", "退款失败"), states(tab(4, 3)));
        // tab(2, 2) reselects a tab that is already loaded; main is already set, so there is no
        // second login.
        assertTrue(texts(tab(2, 2).getChildAt(0)).contains("共2件商品，合计：¥536.00（含运费¥0.00）"));
    }

    @Test
    public void searchFindsOrdersByKeyword() throws Exception {
        tab(0, 8);
        click(main.findViewById(R.id.find_right_img));
        // next() here returns the Intent started by the search icon on the main screen.
        BusinessSearchAllActivity search = open(BusinessSearchAllActivity.class, next());
        RecyclerView rv = search.findViewById(R.id.mRefreshView);
        waitFor(() -> rv.getChildCount() == 8);
        EditText keyword = search.findViewById(R.id.edit_search);
        keyword.setText("紫砂壶");
        click(search.findViewById(R.id.txt_search));
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals(Arrays.asList("紫砂壶", "规格:单只装", "x1"), texts(rv.getChildAt(1)));
        keyword.setText("T2024000002");
        click(search.findViewById(R.id.txt_search));
        // An order number as keyword narrows the list to one order, whose row texts are compared
        // whole.
        waitFor(() -> texts(rv).equals(Arrays.asList("正山小种", "规格:500g礼盒", "x2")));
        keyword.setText("");
        click(search.findViewById(R.id.txt_search));
        // An empty keyword only shows a toast.
        waitForToast("请输入搜索订单");
        keyword.setText("无此订单");
        click(search.findViewById(R.id.txt_search));
        ViewGroup frame = (ViewGroup) rv.getParent();
        // Child 1 of the list's parent is taken as the empty-state view, which must become visible
        // when nothing matches.
        waitFor(() -> rv.getChildCount() == 0 && frame.getChildAt(1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailsShowTheOrderAndCallTheBuyer() throws Exception {
        click(rowButton(tab(2, 2), 0, "查看详情"));
        BusinessMeOrderDetailsActivity details = open(BusinessMeOrderDetailsActivity.class, next());
        List<String> shown = texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("待发货", "李四", "13900000002",
                "收货地址:  上海市黄浦区南京东路1号", "请尽快发货", "正山小种", "¥0.00", "536.00", "T2024000002")));
        click(details.findViewById(R.id.layout_call));
        // The call is confirmed in a dialog from the base library; only then is a dial Intent
        // started with the buyer's number as a tel: URI.
        click(ShadowDialog.getLatestDialog().findViewById(com.yang.base.R.id.base_prompt_confirm));
        Intent dial = started(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @Test
    public void shippingAnOrderMovesItToShipped() throws Exception {
        click(rowButton(tab(2, 2), 0, "去发货"));
        BusinessFillInWaybillActivity waybill = open(BusinessFillInWaybillActivity.class, next());
        assertEquals("T2024000002", ((TextView) waybill.findViewById(R.id.txt_order_number)).getText().toString());
        click(waybill.findViewById(R.id.lay_company));
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.options1);
        // a tap one row (twice the wheel's 20sp text) below the centre picks the second company
        float y = wheel.getHeight() / 2f + 40 * wheel.getResources().getDisplayMetrics().scaledDensity;
        // Down and up at the same point with no time between them form a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("韵达快递", ((TextView) waybill.findViewById(R.id.txt_company)).getText().toString());
        ((EditText) waybill.findViewById(R.id.edit_number)).setText("YD0001");
        click(waybill.findViewById(R.id.btn_submit));
        waitForToast("发货成功");
        // A successful submit finishes the waybill screen.
        assertTrue(waybill.isFinishing());
        // Tab 2 now holds one order, and on the server the list for status 3 starts with the
        // shipped order carrying the entered waybill number.
        assertEquals(Arrays.asList("待发货"), states(tab(2, 1)));
        AllOrderBean.ListBean shipped = serverOrders("3").get(0);
        assertEquals("T2024000002", shipped.getOrder_no());
        assertEquals("YD0001", shipped.getExpress_no());
    }

    @Test
    public void logisticsOfAShippedOrderShowItsTrackingRecords() throws Exception {
        click(rowButton(tab(3, 1), 0, "查看物流"));
        BusinessSeeLogisticsActivity logistics = open(BusinessSeeLogisticsActivity.class, next());
        RecyclerView records = logistics.findViewById(R.id.rv_see_logistics);
        // Three tracking records: row 0 holds the latest and row 2 the earliest, so the newest is
        // shown first.
        waitFor(() -> records.getChildCount() == 3);
        assertEquals("快递单号：SF1234567890", ((TextView) logistics.findViewById(R.id.tv_see_logistics_no)).getText().toString());
        assertEquals(Arrays.asList("派送中，快递员：小刘", "2024-05-02 18:10:00"), texts(records.getChildAt(0)));
        assertEquals(Arrays.asList("顺丰快递已揽收", "2024-05-01 09:00:00"), texts(records.getChildAt(2)));
    }

    @Test
    public void refundsAreAgreedOrRefusedWithAReason() throws Exception {
        RecyclerView rv = tab(4, 3);
        click(rowButton(rv, 0, "同意退货"));
        waitForToast("同意退款");
        // Agreeing changes the first row's state in place; the other two rows keep theirs.
        waitFor(() -> states(rv).equals(Arrays.asList("退款成功", "申请退款中", "退款失败")));
        // Layout-change listeners on the decor view are counted before the refusal popup opens and
        // again after it closes, so the popup must remove any listener it adds.
        int listeners = layoutListeners();
        click(rowButton(rv, 1, "拒绝退货"));
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.txt_send));
        // Sending an empty reason only shows a toast; the popup stays open for the reason to be
        // typed.
        waitForToast("你还没有输入拒绝原因");
        ((EditText) popup.findViewById(R.id.edit_evaluate)).setText("包装已拆");
        click(popup.findViewById(R.id.txt_send));
        waitForToast("拒绝退款");
        assertEquals(listeners, layoutListeners());
        waitFor(() -> states(rv).equals(Arrays.asList("退款成功", "退款失败", "退款失败")));
        List<AllOrderBean.ListBean> after = serverOrders("5");
        // On the server both orders are listed under status 5, with is_refund 2 for the agreed one
        // and 3 for the refused one.
        assertEquals("T2024000005 2", after.get(0).getOrder_no() + " " + after.get(0).getIs_refund());
        assertEquals("T2024000006 3", after.get(1).getOrder_no() + " " + after.get(1).getIs_refund());
    }
}
