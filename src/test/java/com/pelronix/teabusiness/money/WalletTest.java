/*
 * Drives the wallet screens end to end: after logging in it waits for the balance, checks that
 * recreating the activity leaves exactly one money fragment, then follows the Intent the wallet
 * starts into the transaction list and on into single-transaction details. Texts read from the
 * list are reused as expected values in the detail screen, so the steps must run in this order.
 */
package com.pelronix.teabusiness.money;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.ui.main.BusinessMoneyActivity;
import com.pelronix.teabusiness.ui.main.BusinessMoneyFragment;
import com.pelronix.teabusiness.ui.money.BusinessPurseDetailActivity;
import com.pelronix.teabusiness.ui.money.BusinessPurseDetailDActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class WalletTest extends AppTestBase {

    @Test
    public void walletShowsTheBalanceTheTransactionsAndOnesDetails() throws Exception {
        logIn();
        BusinessMoneyActivity wallet = open(BusinessMoneyActivity.class);
        waitForText((TextView) wallet.findViewById(R.id.tv_my_wallet_balance), "1000.00");
        // A separate activity built with setup() and then recreate() acts like a configuration
        // change; counting BusinessMoneyFragment instances afterwards catches a second fragment
        // being added on restore.
        BusinessMoneyActivity turned = Robolectric.buildActivity(BusinessMoneyActivity.class).setup().recreate().get();
        int wallets = 0;
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) if (f instanceof BusinessMoneyFragment) wallets++;
        assertEquals(1, wallets);
        click(wallet.findViewById(R.id.money_right));
        BusinessPurseDetailActivity list = open(BusinessPurseDetailActivity.class, started(wallet));
        final RecyclerView rows = list.findViewById(R.id.mPullRefreshView);
        // Waits on laid-out children rather than the adapter count, because the rows are then read
        // by position; four children means indices 0 to 3 exist.
        waitFor(() -> rows.getChildCount() == 4);
        String time = ((TextView) rows.getChildAt(0).findViewById(R.id.txt_time)).getText().toString();
        // The time is read from the row and only checked against the yyyy-MM-dd HH:mm:ss shape;
        // the same string is expected again in the detail screen.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(asList("订单结算", time, "+399.00"), texts(rows.getChildAt(0)));
        assertEquals("提现被拒", texts(rows.getChildAt(2)).get(0));
        List<String> last = texts(rows.getChildAt(3));
        // Index 1 of the last row, its time, is skipped; only the title and the amount are
        // compared.
        assertEquals(asList("提现申请", "-200.00"), asList(last.get(0), last.get(2)));
        click(rows.getChildAt(0));
        BusinessPurseDetailDActivity detail = open(BusinessPurseDetailDActivity.class, started(list));
        assertEquals(asList("返回", "钱包明细", "+399.00", "类型", "收入", "时间", time, "支付方式", "余额支付", "订单号", "T2024000004"),
                texts(detail.findViewById(android.R.id.content)));
        // The list activity still holds its rows after the detail opened, so another row can be
        // clicked; started(list) then yields the newer Intent.
        click(rows.getChildAt(3));
        detail = open(BusinessPurseDetailDActivity.class, started(list));
        // subList(2, 5) skips the two title-bar texts that the first detail check showed at
        // indices 0 and 1.
        assertEquals(asList("—200.00", "类型", "支出"), texts(detail.findViewById(android.R.id.content)).subList(2, 5));
    }
}
