/*
 * Tests the guide and login screens and the two ways a session ends. The guide's last page stores
 * "Welcome_State" and opens login; login checks its input locally, stores the token and user on
 * success and opens MainActivity. Logging out from settings and a forced offline both clear
 * SPConfig's login state. Local checks toast at once on the click, while the server's answers need
 * waitFor.
 */
package com.pelronix.teabusiness.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.BannerImage.LoginDownlineUtil;
import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.ui.home.BusinessGuideActivity;
import com.pelronix.teabusiness.ui.login.BusinessLoginActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSettingActivity;
import com.yang.base.utils.system.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    private static void submit(BusinessLoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.frg_login_pwd_edt_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.frg_login_pwd_edt_pwd)).setText(password);
        click(login.findViewById(R.id.frg_login_pwd_submit));
    }

    @Test
    public void guideLastPageButtonSetsTheFlagAndOpensLogin() {
        BusinessGuideActivity guide = open(BusinessGuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.act_guide_vp);
        View button = guide.findViewById(R.id.act_guide_btn);
        // On page 1 the button stays hidden; page 2 is the page that shows it.
        pager.setCurrentItem(1);
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        // The flag is stored as boolean true, which StartTest's splash reads to skip the guide.
        assertEquals(true, SPUtil.get(app(), "Welcome_State", false));
        assertEquals(BusinessLoginActivity.class.getName(), started(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void goodMobileAndPasswordStoreTokenAndUserAndOpenMainTabs() throws Exception {
        final BusinessLoginActivity login = open(BusinessLoginActivity.class);
        submit(login, MOBILE, PASSWORD);
        // The login answer arrives on a background thread, so the main looper runs until something
        // is started; peek leaves that intent for started below.
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return shadowOf(login).peekNextStartedActivity() != null;
            }
        });
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(SPConfig.isLogin());
        // "王明" is the server user's name, read back from the user data stored after login.
        assertEquals("王明", SPConfig.getUserData().getUser_info().getName());
        // No log message may contain the string SPConfig.isKey() returns or the word "password".
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains(SPConfig.isKey()) || log.msg.contains("password"));
        }
    }

    @Test
    public void refusesEmptyOrMalformedMobileEmptyPasswordAndWrongPassword() throws Exception {
        BusinessLoginActivity login = open(BusinessLoginActivity.class);
        // The cases are a blank mobile, ten digits, eleven digits not starting with 1, and a blank
        // password; each toast is read right after the click with no waiting.
        String[][] cases = {{"  ", PASSWORD, "手机号不能为空"}, {"1380013800", PASSWORD, "手机号格式错误"},
                {"23800138000", PASSWORD, "手机号格式错误"}, {MOBILE, " ", "密码不能为空"}};
        for (String[] c : cases) {
            // Reset so that the latest toast belongs to this case alone.
            ShadowToast.reset();
            submit(login, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // A well-formed mobile with the wrong password reaches the server, and its refusal must
        // leave no session and start nothing.
        submit(login, MOBILE, "654321");
        waitForToast("手机号或密码错误");
        assertFalse(SPConfig.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logOutFromSettingsReturnsToLoginLoggedOut() {
        logIn();
        BusinessSettingActivity setting = open(BusinessSettingActivity.class);
        click(setting.findViewById(R.id.btn_login_out));
        // Confirming the logout prompt shows "退出成功", opens login, clears the session and finishes
        // settings, all within click's idle.
        click(ShadowDialog.getLatestDialog().findViewById(com.yang.base.R.id.base_prompt_confirm));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BusinessLoginActivity.class.getName(), started(setting).getComponent().getClassName());
        assertFalse(SPConfig.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void forcedOfflineClearsTheKeyAndOpensTheMainTabs() {
        logIn();
        BusinessSettingActivity setting = open(BusinessSettingActivity.class);
        LoginDownlineUtil.downline(setting);
        // idle runs any main-looper work downline leaves behind before the checks.
        idle();
        assertFalse(SPConfig.isLogin());
        assertEquals("账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        // A forced offline sends the user to MainActivity, not to the login screen.
        assertEquals(MainActivity.class.getName(), started(setting).getComponent().getClassName());
    }
}
