/*
 * Checks the freight settings screen against the server: it loads the charged settings, saves new
 * amounts, rejects bad charged amounts in a fixed order, and saves free shipping without checking
 * any amount. freight() fetches the stored settings through the API, so each test asserts what was
 * saved.
 */
package com.pelronix.teabusiness.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.FreightBean;
import com.pelronix.teabusiness.ui.home.BusinessFreightActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class FreightTest extends AppTestBase {

    static FreightBean.Freight_infoBean freight() {
        return Api.getInstance().getService().freight_info(new HashMap<>()).blockingFirst().getData().getFreight_info();
    }

    @Test
    public void readsTheChargedFreightAndSavesNewAmounts() throws Exception {
        logIn();
        BusinessFreightActivity screen = open(BusinessFreightActivity.class);
        EditText threshold = screen.findViewById(R.id.edit_order_price);
        EditText fee = screen.findViewById(R.id.edit_price);
        // The fields are filled by a load, so the wait on the threshold must come before the fee
        // is read.
        waitForText(threshold, "99.00");
        assertEquals("10.00", fee.getText().toString());
        // checkbox2 is checked for the charged settings loaded from the server.
        assertTrue(((CheckBox) screen.findViewById(R.id.checkbox2)).isChecked());
        threshold.setText("199");
        fee.setText("12.5");
        click(screen.findViewById(R.id.btn_submit));
        waitForToast("设置成功");
        assertTrue(screen.isFinishing());
        FreightBean.Freight_infoBean saved = freight();
        // Status "0" goes with charged freight; the amounts are stored as typed, without the two
        // decimals shown on load.
        assertEquals("0", saved.getStatus());
        assertEquals("199", saved.getAchieve_money());
        assertEquals("12.5", saved.getFreight());
    }

    @Test
    public void chargedAmountsAreCheckedInOrderWhileFreeShippingSkipsThem() throws Exception {
        logIn();
        BusinessFreightActivity screen = open(BusinessFreightActivity.class);
        EditText threshold = screen.findViewById(R.id.edit_order_price);
        EditText fee = screen.findViewById(R.id.edit_price);
        waitForText(threshold, "99.00");
        // Each case is {threshold, fee, expected toast}: an empty threshold is reported first even
        // with a fee; with threshold 0 an empty fee is reported before the zero check; then a zero
        // threshold; then a zero fee.
        String[][] cases = {{"", "5", "请输入价格"}, {"0", "", "请输入收取价格"}, {"0", "5", "价格必须大于0"}, {"50", "0", "收取价格必须大于0"}};
        for (String[] c : cases) {
            threshold.setText(c[0]);
            fee.setText(c[1]);
            click(screen.findViewById(R.id.btn_submit));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected saves reached the server, whose fee is still the loaded 10.00, and
        // the screen stays open.
        assertEquals("10.00", freight().getFreight());
        assertFalse(screen.isFinishing());
        // Ticking this box switches to free shipping, so the last rejected amounts, 50 and 0, are
        // no longer checked.
        click(screen.findViewById(R.id.checkbox));
        click(screen.findViewById(R.id.btn_submit));
        waitForToast("设置成功");
        FreightBean.Freight_infoBean saved = freight();
        // Free shipping stores status "1" with both amounts "0".
        assertEquals("1", saved.getStatus());
        assertEquals("0", saved.getFreight());
        assertEquals("0", saved.getAchieve_money());
    }
}
