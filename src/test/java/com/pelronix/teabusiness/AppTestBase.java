package com.pelronix.teabusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.UseBean;
import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.yang.base.base.BaseApp;
import com.yang.base.utils.system.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/**
 * Each test runs the app under Robolectric against its own replacement server (a fresh state from
 * stubs/server/seed.json), with the app's Api pointed at it through the api.host setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String MOBILE = "13800138000";
    public static final String PASSWORD = "123456";

    /** The picture every picker hands back. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR42mPQqzX6jw8zjAwFABubdwFEA4aaAAAAAElFTkSuQmCC");

    protected StubServer server;

    public interface Condition {
        boolean met() throws Exception;
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("api.host", server.baseUrl());
        // ButterKnife's click guard is static and re-armed by a posted runnable; a test that ends
        // between the two would swallow the next test's clicks.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("api.host");
        // Screens a test leaves open stay registered on the static default EventBus: start afresh.
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Logs in as the login screen does: token under "user_key", then the user from user/user_info. */
    protected static void logIn() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", MOBILE);
        map.put("password", PASSWORD);
        map.put("type", "2");
        SPUtil.put(BaseApp.getAppContext(), "user_key",
                Api.getInstance().getService().login(map).blockingFirst().getData().getToken());
        UseBean user = Api.getInstance().getService().userInfo(new HashMap<String, Object>()).blockingFirst().getData();
        SPConfig.updateUserData(user);
    }

    /** Sets a field of the server's user row, e.g. ("pay_password", "") for none set. */
    @SuppressWarnings("unchecked")
    protected void serverUser(String key, String value) throws Exception {
        Field user = StubServer.class.getDeclaredField("user");
        user.setAccessible(true);
        ((Map<String, String>) user.get(server)).put(key, value);
    }

    /** Answers the system picker the activity started last with count small PNG files, then waits for the upload. */
    protected static void pick(Activity activity, int count) throws Exception {
        Intent request = started(activity);
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pic", ".png", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(PNG);
            }
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(f));
            else clip.addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    /** Runs the main looper until the condition holds: requests answer on background threads. */
    protected static void waitFor(Condition condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(BaseApp.getAppContext(), cls));
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** The Activity started next by this one, or fails. */
    protected static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        return next;
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void waitForText(final TextView view, final String text) throws Exception {
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return text.equals(view.getText().toString());
            }
        });
    }

    /** Every text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    protected static Application app() {
        return (Application) BaseApp.getAppContext();
    }
}
