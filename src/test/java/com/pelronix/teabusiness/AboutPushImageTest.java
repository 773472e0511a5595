/*
 * Runs three app checks under Robolectric using helpers from AppTestBase. The first checks that
 * the settings row leads to the about screen with its title and web page. The second checks that
 * the push receiver starts no activity for five actions but opens the main tabs for an opened
 * notification. The third checks that the banner loader puts a picture from the test server into
 * an ImageView.
 */
package com.pelronix.teabusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronix.teabusiness.BannerImage.BannerImageLoader;
import com.pelronix.teabusiness.ui.BusinessAboutActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSettingActivity;

import org.junit.Test;

public class AboutPushImageTest extends AppTestBase {

    @Test
    public void aboutScreenLoadsItsPage() {
        BusinessSettingActivity from = open(BusinessSettingActivity.class);
        click(from.findViewById(R.id.ll_setting_about));
        BusinessAboutActivity about = open(BusinessAboutActivity.class, started(from));
        assertEquals("关于我们", ((TextView) about.findViewById(com.yang.base.R.id.title_bar_title)).getText().toString());
        WebView web = about.findViewById(R.id.wb_platform_bulletin_details);
        // The expected address comes from the activity's own url constant, so it is not written
        // into the test.
        assertEquals(BusinessAboutActivity.url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pushReceiverOnlyLogsEachActionButAnOpenedNotificationBringsUpTheMainTabs() {
        // The prefix shared by every action and extra key below.
        String p = "cn.jpush.android.";
        String[] logged = {"REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "ACTION_RICHPUSH_CALLBACK", "CONNECTION"};
        Bundle extras = new Bundle();
        extras.putString(p + "REGISTRATION_ID", "reg1");
        extras.putInt(p + "NOTIFICATION_ID", 7);
        // The same extras go with every broadcast, so each action is handled with identical data.
        extras.putBoolean(p + "CONNECTION_CHANGE", true);
        extras.putString(p + "EXTRA", "{\"order_no\":\"A1\"}");
        for (String action : logged) {
            app().sendBroadcast(new Intent(p + "intent." + action).setPackage(app().getPackageName()).putExtras(extras));
            idle();
            // The action is passed as the assertion message, so a failure names the action that
            // started an activity.
            assertNull(action, shadowOf(app()).getNextStartedActivity());
        }
        app().sendBroadcast(new Intent(p + "intent.NOTIFICATION_OPENED").setPackage(app().getPackageName()).putExtras(extras));
        idle();
        Intent main = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must equal exactly this pair, not merely include it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
        // The notification's EXTRA payload must arrive at the main screen unchanged.
        assertEquals("{\"order_no\":\"A1\"}", main.getStringExtra(p + "EXTRA"));
    }

    @Test
    public void bannerImageLoaderShowsThePicture() throws Exception {
        final ImageView view = new ImageView(app());
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        // A base ending in /api/ becomes the same host's /files/seed.png.
        new BannerImageLoader().displayImage(app(), server.baseUrl().replace("/api/", "/files/seed.png"), view);
        // The image loads asynchronously, so the test polls until a drawable appears rather than
        // checking once.
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return view.getDrawable() != null;
            }
        });
    }
}
