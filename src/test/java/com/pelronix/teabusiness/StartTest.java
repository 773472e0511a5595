package com.pelronix.teabusiness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.pelronix.teabusiness.ui.home.BusinessGuideActivity;
import com.pelronix.teabusiness.ui.home.BusinessWelcomeActivity;
import com.yang.base.utils.system.SPUtil;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTestBase {

    /** The launcher splash, with the seven permissions it asks for granted, after its 2 s. */
    static Intent launch() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        BusinessWelcomeActivity splash = open(BusinessWelcomeActivity.class, launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return started(splash);
    }

    @Test
    public void splashOpensTheGuideOnAFirstRunAndTheMainTabsAfterwards() {
        assertEquals(BusinessGuideActivity.class.getName(), launch().getComponent().getClassName());
        SPUtil.put(app(), "Welcome_State", true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
