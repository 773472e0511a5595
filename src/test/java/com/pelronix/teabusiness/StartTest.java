/*
 * Drives the launcher splash screen under Robolectric. grantAll grants the permissions at the
 * application, and launch opens the splash with the package's launch intent, advances the main
 * looper two seconds and returns what the splash started. The first test shows the "Welcome_State"
 * preference choosing between the guide and MainActivity. The second test walks the
 * denied-permission path through the settings prompt and several pause and resume cycles, and
 * shows the countdown only finishes while the splash is in the foreground.
 */
package com.pelronix.teabusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.os.Looper;

import com.pelronix.teabusiness.ui.home.BusinessGuideActivity;
import com.pelronix.teabusiness.ui.home.BusinessWelcomeActivity;
import com.yang.base.utils.system.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class StartTest extends AppTestBase {

    /**
     * Permissions are granted on the application's shadow, so activities opened afterwards see
     * them; the second test calls this mid-test to act as the user granting them on the settings
     * page.
     */
    static void grantAll() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
    }

    /** The launcher splash, with the seven permissions it asks for granted, after its 2 s. */
    static Intent launch() {
        grantAll();
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        BusinessWelcomeActivity splash = open(BusinessWelcomeActivity.class, launcher);
        // idleFor moves the main looper's clock forward two seconds and runs everything that falls
        // due, which is what lets a delayed start happen; plain idle() would leave delayed work
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return started(splash);
    }

    @Test
    public void splashOpensTheGuideOnAFirstRunAndTheMainTabsAfterwards() {
        // The first launch runs with no "Welcome_State" stored, so the guide opens; storing true,
        // as the guide's last-page button does in LoginTest, makes the second launch open
        // MainActivity.
        assertEquals(BusinessGuideActivity.class.getName(), launch().getComponent().getClassName());
        SPUtil.put(app(), "Welcome_State", true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void splashGoesOnWhenTheUserComesBackFromTheSettingsPageOrFromLeavingMidCountdown() {
        // Nothing is granted before setup, so the splash asks for permissions, and that request is
        // read back on the next line.
        ActivityController<BusinessWelcomeActivity> c = Robolectric.buildActivity(BusinessWelcomeActivity.class).setup();
        BusinessWelcomeActivity splash = c.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // One PERMISSION_DENIED for each requested permission, so the result arrays match the
        // request's length.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // Refusal brings up the base prompt dialog; confirming it must start the app-details
        // settings page.
        click(ShadowDialog.getLatestDialog().findViewById(com.yang.base.R.id.base_prompt_confirm));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(splash).getAction());
        // The settings intent is cleared so that later checks only see what the splash starts
        // after the user comes back.
        shadowOf(splash).clearNextStartedActivities();
        // Pause and stop act as leaving for the settings page; permissions are granted while the
        // splash is away, then restart and resume act as coming back.
        c.pause().stop();
        grantAll();
        c.restart().resume();
        // Only one of the two seconds passes before the splash is left again, so the countdown is
        // cut off midway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two full seconds have passed while the splash was stopped, yet nothing may have been
        // started in the background.
        assertNull(shadowOf(splash).getNextStartedActivity());
        c.restart().resume();
        // Back in the foreground, a full two seconds lets the countdown finish; "Welcome_State"
        // was never set here, so the guide is what opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BusinessGuideActivity.class.getName(), started(splash).getComponent().getClassName());
    }
}
