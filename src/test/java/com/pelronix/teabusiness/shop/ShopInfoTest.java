/*
 * Checks the shop information screen: it loads the stored shop, lets a logo, address and business
 * hours be picked and saved, and on a blank form asks for each missing field in turn. shop() reads
 * the stored merchant record straight from the API, so saves are checked on the server; pickLogo
 * and tap drive the pickers the screen opens.
 */
package com.pelronix.teabusiness.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.ShopInforBean;
import com.pelronix.teabusiness.ui.home.BusinessShopInforActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class ShopInfoTest extends AppTestBase {

    static ShopInforBean.Merchant_infoBean shop() {
        return Api.getInstance().getService().merchant_info(new HashMap<>()).blockingFirst().getData().getMerchant_info();
    }

    static void pickLogo(Activity screen) throws Exception {
        click(screen.findViewById(R.id.im_logo));
        pick(screen, 1);
    }

    static void tap(View wheel, int rows) {
        // rows is a signed offset from the wheel's centre in rows of 28 sp; for example, rows -2
        // at a scaledDensity of 1 taps 56 px above the centre.
        float y = wheel.getHeight() / 2f + rows * 28 * wheel.getResources().getDisplayMetrics().scaledDensity;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void readsAndSavesTheShopWithAPickedLogoAddressAndHours() throws Exception {
        logIn();
        // The poster is read before the save, and both the poster and honor must equal it
        // afterwards, so saving must leave them as they were.
        String seed = shop().getPoster();
        BusinessShopInforActivity screen = open(BusinessShopInforActivity.class);
        TextView hours = screen.findViewById(R.id.txt_business_hours);
        waitForText(hours, "08:00-22:00");
        assertEquals("明前茶庄", ((TextView) screen.findViewById(R.id.edit_shop_name)).getText().toString());
        pickLogo(screen);

        click(screen.findViewById(R.id.lay_address));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        // setValue does not notify the listener, so for each of the first two wheels onValueChange
        // is called by hand as a user's scroll would call it.
        for (int i = 0; i < 2; i++) {
            NumberPicker p = (NumberPicker) wheels.getChildAt(i);
            p.setValue(1);
            shadowOf(p).getOnValueChangeListener().onValueChange(p, 0, 1);
        }
        ((NumberPicker) wheels.getChildAt(2)).setValue(2);
        // The third wheel is set to 2 and the chosen address is accepted with the positive button.
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));

        click(screen.findViewById(R.id.lay_business_hours));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One row down on the first wheel and two rows up on the third take the loaded 08:00-22:00
        // to the 01:00~22:00 asserted below.
        tap(dialog.findViewById(R.id.options1), 1);
        tap(dialog.findViewById(R.id.options3), -2);
        click(dialog.findViewById(R.id.tv_finish));
        assertEquals("01:00~22:00", hours.getText().toString());

        click(screen.findViewById(R.id.title_bar_right_tv));
        waitForToast("修改成功");
        assertTrue(screen.isFinishing());
        ShopInforBean.Merchant_infoBean shop = shop();
        // The stored logo is the uploaded file's URL on the same test server, built from its base
        // URL.
        assertEquals(server.baseUrl().replace("api/", "files/u1.png"), shop.getLogo());
        // The stored address is the three picked names joined by full-width spaces.
        assertEquals("浙江省　湖州市　安吉县", shop.getAddress());
        // Start and end times are stored as separate fields.
        assertEquals("01:00 22:00", shop.getStart_time() + " " + shop.getEnd_time());
        assertEquals(seed, shop.getPoster());
        assertEquals(seed, shop.getHonor());
    }

    @Test
    public void saveAsksForEachMissingFieldInTurn() throws Exception {
        logIn();
        HashMap<String, Object> noLogo = new HashMap<>();
        // Clearing the logo on the server first lets the save reach the logo check.
        noLogo.put("logo", "");
        Api.getInstance().getService().edit_merchant(noLogo).blockingFirst();
        BusinessShopInforActivity screen = open(BusinessShopInforActivity.class);
        waitForText(screen.findViewById(R.id.txt_business_hours), "08:00-22:00");
        int[] fields = {R.id.edit_shop_name, R.id.edit_name, R.id.edit_shop_details, R.id.edit_phone, R.id.et_edit_address_content_details};
        // Five text fields are blanked; the logo is the sixth required item, checked between shop
        // name and contact.
        for (int id : fields) ((TextView) screen.findViewById(id)).setText("");
        String[] asks = {"请输入店铺名称", "请选择店铺logo", "请输入联系人", "请选择店铺详情", "请输入联系人电话", "请输入详细地址"};
        for (int i = 0; i < asks.length; i++) {
            Thread.sleep(310);
            click(screen.findViewById(R.id.title_bar_right_tv));
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            // After each toast the item it asked for is filled: at i 1 the logo is picked,
            // otherwise fields[max(0, i-1)] gets text, so i 0 fills the shop name and i 2 to 5
            // fill fields 1 to 4, moving the next toast on by one.
            if (i == 1) pickLogo(screen);
            else ((TextView) screen.findViewById(fields[Math.max(0, i - 1)])).setText("x");
        }
        // The loop ends before any save succeeds, so the stored name is still the loaded one.
        assertEquals("明前茶庄", shop().getName());
    }
}
