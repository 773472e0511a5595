/*
 * Checks the order and product reports for the three preset ranges of the segment control and for
 * a custom range picked on a separate time screen. figures() reads the four totals of the order
 * report, rows() expands triples into the product list's row texts, and range() types both dates,
 * confirms, and delivers the time screen's result to the report through its shadow, as returning
 * from a started activity would. The third test walks the time screen's checks for missing and
 * reversed dates before a range with no data.
 */
package com.pelronix.teabusiness.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.ui.mine.BusinessOrderReportActivity;
import com.pelronix.teabusiness.ui.mine.BusinessProductReportActivity;
import com.pelronix.teabusiness.ui.mine.BusinessTimeScreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ReportsTest extends AppTestBase {

    static List<String> figures(Activity s) {
        // The expectation lists in the tests follow this order of ids.
        int[] ids = {R.id.txt_deal_price, R.id.txt_order_count, R.id.txt_deal_member, R.id.txt_order_goods_count};
        String[] out = new String[4];
        for (int i = 0; i < 4; i++) out[i] = ((TextView) s.findViewById(ids[i])).getText().toString();
        return asList(out);
    }

    static BusinessTimeScreenActivity timeScreen(Activity report) {
        click(report.findViewById(R.id.title_bar_right_img));
        return open(BusinessTimeScreenActivity.class, started(report));
    }

    /** The range picked on the time screen, returned to the report. */
    static void range(Activity report, BusinessTimeScreenActivity t, String start, String stop) {
        ((TextView) t.findViewById(R.id.txt_start_date)).setText(start);
        ((TextView) t.findViewById(R.id.txt_stop_date)).setText(stop);
        click(t.findViewById(R.id.title_bar_right_tv));
        // receiveResult matches the request by the time screen's Intent and passes on the result
        // code and data set when the confirm button was clicked.
        shadowOf(report).receiveResult(t.getIntent(), shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
    }

    static List<String> rows(String... v) {
        List<String> out = new ArrayList<>();
        // Steps through the values three at a time; for 西湖龙井, 1 and 138.00 it adds the name, the
        // sales label, 1 and ¥138.00.
        for (int i = 0; i < v.length; i += 3) out.addAll(asList(v[i], "销量：", v[i + 1], "¥" + v[i + 2]));
        return out;
    }

    static void confirmPicker() {
        ArrayList<View> ok = new ArrayList<>();
        // The picker's confirm button is found by its visible text and the first match is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    static void segment(Activity report, int i) {
        // Child 0 is the range shown on open; children 1 and 2 give the next two sets of totals
        // asserted.
        click(((ViewGroup) report.findViewById(R.id.segment)).getChildAt(i));
    }

    @Test
    public void orderReportForTodaySevenAndThirtyDaysAndACustomRange() throws Exception {
        logIn();
        BusinessOrderReportActivity screen = open(BusinessOrderReportActivity.class);
        waitFor(() -> figures(screen).equals(asList("674.00", "2", "2", "3")));
        segment(screen, 1);
        waitFor(() -> figures(screen).equals(asList("1078.00", "4", "2", "6")));
        segment(screen, 2);
        waitFor(() -> figures(screen).equals(asList("1745.00", "6", "4", "8")));
        // A range from 1970 to 2099 takes in all the data, so every total is at its highest.
        range(screen, timeScreen(screen), "1970-01-01", "2099-12-31");
        waitFor(() -> figures(screen).equals(asList("2282.00", "8", "5", "10")));
        // The chosen start and end dates are shown joined together.
        assertEquals("1970-01-01 至 2099-12-31", ((TextView) screen.findViewById(R.id.txt_date)).getText().toString());
    }

    @Test
    public void productReportForTodaySevenAndThirtyDaysAndACustomRange() throws Exception {
        logIn();
        BusinessProductReportActivity screen = open(BusinessProductReportActivity.class);
        RecyclerView list = screen.findViewById(R.id.mPullRefreshView);
        waitFor(() -> texts(list).equals(rows("西湖龙井", "1", "138.00", "正山小种", "2", "536.00")));
        segment(screen, 1);
        waitFor(() -> texts(list).equals(rows("西湖龙井", "4", "542.00", "正山小种", "2", "536.00")));
        segment(screen, 2);
        waitFor(() -> texts(list).equals(rows("西湖龙井", "4", "542.00", "正山小种", "3", "804.00", "紫砂壶", "1", "399.00")));
        range(screen, timeScreen(screen), "1970-01-01", "2099-12-31");
        waitFor(() -> texts(list).equals(rows("西湖龙井", "5", "680.00", "正山小种", "3", "804.00", "紫砂壶", "2", "798.00")));
    }

    @Test
    public void customRangeNeedsBothDaysInOrderAndMayComeBackEmpty() throws Exception {
        logIn();
        BusinessProductReportActivity screen = open(BusinessProductReportActivity.class);
        BusinessTimeScreenActivity t = timeScreen(screen);
        View ok = t.findViewById(R.id.title_bar_right_tv);
        // With no dates chosen, confirm only shows a toast; each later step supplies one more
        // date.
        click(ok);
        assertEquals("你还没有选择开始时间呢", ShadowToast.getTextOfLatestToast());
        click(t.findViewById(R.id.txt_start_date));
        confirmPicker();
        Thread.sleep(310);
        click(ok);
        assertEquals("你还没有选择结束时间呢", ShadowToast.getTextOfLatestToast());
        click(t.findViewById(R.id.txt_stop_date));
        confirmPicker();
        Thread.sleep(310);
        click(ok);
        // Both pickers confirmed at their initial values give an end that is not after the start,
        // so this click is refused too and the screen stays open.
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        assertFalse(t.isFinishing());
        Thread.sleep(310);
        // Dates typed straight into the text views skip the pickers; a valid range with no sales
        // leaves only the empty-state text in the refresh layout.
        range(screen, t, "2000-01-01", "2000-01-02");
        waitFor(() -> texts(screen.findViewById(R.id.refresh_layout)).equals(asList("还没有产品报表数据哦～")));
    }
}
