/*
 * Drives the main screen after login and checks the home and mine tabs against values the test
 * server serves. The order checks assert the main pager's page and the orders pager's page
 * together as one "main orders" string.
 */
package com.pelronix.teabusiness.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * A 3000dp-tall screen lets the lists lay out rows that a normal height would leave off-screen, so
 * their children can be counted and clicked.
 */
@Config(qualifiers = "h3000dp")
public class HomeMineTest extends AppTestBase {

    @Test
    public void homeShowsTodaysSalesAndBalanceAndOpensTheServersLink() throws Exception {
        server.setBannerK("http://example.com/promo");
        logIn();
        MainActivity main = open(MainActivity.class);
        // Waiting on the sales field first means the home data has loaded before the order count
        // and balance are read directly.
        waitForText((TextView) main.findViewById(R.id.home_jr_money), "674.00");
        assertEquals("2", ((TextView) main.findViewById(R.id.home_jr_order)).getText().toString());
        assertEquals("1000.00", ((TextView) main.findViewById(R.id.home_money)).getText().toString());
        // No tap is made here: the test waits until the screen starts an activity itself, then
        // checks it is a view intent for the banner URL set above.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent link = started(main);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://example.com/promo", link.getDataString());
    }

    @Test
    public void mineShowsProfileAndCountersThatOpenTheirOrderTabs() throws Exception {
        logIn();
        MainActivity main = open(MainActivity.class);
        ViewGroup bar = main.findViewById(R.id.act_main_bnb);
        click(bar.getChildAt(2));
        RecyclerView grid = main.findViewById(R.id.me_my_order_rv);
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals(Arrays.asList("王明", "13800138000"), texts(main.findViewById(R.id.ll_me_login_in)));
        assertEquals(Arrays.asList("1", "待付款", "2", "待发货", "1", "已发货", "8", "查看全部"), texts(grid));
        ViewPager tabs = main.findViewById(R.id.act_main_vp), orders = main.findViewById(R.id.collect_viewpager);
        click(main.findViewById(R.id.mine_shgl));
        assertEquals("1 4", tabs.getCurrentItem() + " " + orders.getCurrentItem());
        // Counter i opens orders page tab[i], so the three status counters go to pages 1 to 3 and
        // the view-all cell goes to page 0.
        int[] tab = {1, 2, 3, 0};
        for (int i = 0; i < 4; i++) {
            // Each round returns to the mine tab first, because the previous click switched the
            // main pager to the orders page.
            click(bar.getChildAt(2));
            click(grid.getChildAt(i));
            assertEquals("1 " + tab[i], tabs.getCurrentItem() + " " + orders.getCurrentItem());
        }
        click(bar.getChildAt(0));
        // The second home shortcut lands on the same orders page 4 as the after-sales entry.
        click(((RecyclerView) main.findViewById(R.id.home_recy2)).getChildAt(1));
        assertEquals("1 4", tabs.getCurrentItem() + " " + orders.getCurrentItem());
    }
}
