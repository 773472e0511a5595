/*
 * Exercises the main screen's bottom bar, its back-key exit, its customer-service entry and the
 * entries that lead to login when no user is logged in. openTab opens the main screen on a bar
 * position, shown finds the fragment now visible to the user, and row finds the list row holding a
 * given text. Toasts and started intents are read from Robolectric shadows.
 */
package com.pelronix.teabusiness.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.ui.login.BusinessLoginActivity;
import com.pelronix.teabusiness.ui.main.BusinessFindFragment;
import com.pelronix.teabusiness.ui.main.BusinessHomeFragment;
import com.pelronix.teabusiness.ui.main.BusinessMineFragment;

import com.yang.base.base.BaseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainTabsTest extends AppTestBase {

    /**
     * Bar children are taken by position, and positions 0, 1 and 2 show the home, find and mine
     * fragments.
     */
    private static MainActivity openTab(int tab) {
        MainActivity main = open(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.act_main_bnb)).getChildAt(tab));
        return main;
    }

    /**
     * Returns the first BaseFragment whose user-visible hint is set, or null when none has it; the
     * hint tells the shown fragment apart from others the manager still holds.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && f.getUserVisibleHint()) return f;
        }
        return null;
    }

    /** The item view of the list row showing the text, anywhere under root. */
    private static View row(View root, String text) {
        // Depth-first search, so the first matching TextView in child order wins. From it the
        // climb goes up until the parent is a RecyclerView, so the text must sit inside a
        // RecyclerView item. Returns null when no text matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = row(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void bottomBarSwitchesHomeOrdersMineAndBackTwiceExits() {
        logIn();
        MainActivity main = open(MainActivity.class);
        assertTrue(shown(main) instanceof BusinessHomeFragment);
        ViewGroup bar = main.findViewById(R.id.act_main_bnb);
        click(bar.getChildAt(1));
        assertTrue(shown(main) instanceof BusinessFindFragment);
        click(bar.getChildAt(2));
        assertTrue(shown(main) instanceof BusinessMineFragment);
        click(bar.getChildAt(0));
        assertTrue(shown(main) instanceof BusinessHomeFragment);
        // The first back press only shows a toast and leaves the activity running, and the second
        // press right after it finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("双击退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void customerServiceNeedsQqAndThenOpensItsChat() {
        logIn();
        MainActivity main = openTab(2);
        View entry = row(main.findViewById(R.id.rv_me_function_entrance), "联系客服");
        click(entry);
        // With no such package installed, the entry shows a toast and starts nothing.
        assertEquals("本机未安装QQ应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Registering a package of that name with the shadow package manager is enough for the
        // next click to start the chat intent.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        click(entry);
        Intent chat = started(main);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1", chat.getDataString());
    }

    @Test
    public void loggedOutHomeAndMineEntriesOpenLoginInsteadOfTheirScreen() {
        // There is no logIn call here, so each of the three entries starts the login screen
        // instead of its own screen.
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.home_jr_linear));
        assertEquals(BusinessLoginActivity.class.getName(), started(main).getComponent().getClassName());
        click(((ViewGroup) main.findViewById(R.id.act_main_bnb)).getChildAt(2));
        click(main.findViewById(R.id.iv_me_setting));
        assertEquals(BusinessLoginActivity.class.getName(), started(main).getComponent().getClassName());
        click(((ViewGroup) main.findViewById(R.id.act_main_bnb)).getChildAt(1));
        click(main.findViewById(R.id.find_right_img));
        assertEquals(BusinessLoginActivity.class.getName(), started(main).getComponent().getClassName());
        // After the three checked starts, no further activity is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
