/*
 * Checks the settings screen's password states and the flows that change the login password,
 * change or set the pay password and reach the forgotten pay password screen. Each flow fills the
 * form, expects the toast for a refused input and then the toast for success, and confirms the new
 * password through a direct API call. fill writes values into fields by id in order, and code
 * sends a request built from key/value pairs and returns its response code.
 */
package com.pelronix.teabusiness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.ui.mine.BusinessModifyPasswordActivity;
import com.pelronix.teabusiness.ui.mine.BusinessPpManagementActivity;
import com.pelronix.teabusiness.ui.mine.BusinessPpRetrievedActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSetPasswordActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

public class SettingsTest extends AppTestBase {

    /**
     * The id must belong to a TextView, or the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * values must hold at least as many entries as ids; any extra values are ignored.
     */
    private static void fill(Activity screen, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) ((EditText) screen.findViewById(ids[i])).setText(values[i]);
    }

    /**
     * Field order on the modify screen is old, new, confirm, and fill depends on it.
     */
    private static final int[] MODIFY = {R.id.et_modify_password_old, R.id.et_modify_password_new,
            R.id.et_modify_password_new_confirm};

    /**
     * kv alternates key and value, so it must have even length. Any path other than "login" calls
     * edit_paypwd.
     */
    private static int code(String path, String... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return (path.equals("login") ? Api.getInstance().getService().login(m)
                : Api.getInstance().getService().edit_paypwd(m)).blockingFirst().getCode();
    }

    @Test
    public void showsBothPasswordsSetAndChangesThem() throws Exception {
        logIn();
        BusinessSettingActivity settings = open(BusinessSettingActivity.class);
        assertEquals("已设置 已设置", text(settings, R.id.tv_setting_login_password_state) + " "
                + text(settings, R.id.tv_setting_pay_password_state));

        click(settings.findViewById(R.id.ll_setting_login_password_mag));
        BusinessModifyPasswordActivity login = open(BusinessModifyPasswordActivity.class, started(settings));
        assertEquals("修改登录密码", text(login, R.id.title_bar_title));
        fill(login, MODIFY, "111111", "654321", "654321");
        click(login.findViewById(R.id.btn_modify_password));
        waitForToast("原密码错误");
        assertFalse(login.isFinishing());
        fill(login, MODIFY, "123456", "654321", "654321");
        // The pause keeps 350 ms between this click and the previous click on the same button.
        Thread.sleep(350);
        click(login.findViewById(R.id.btn_modify_password));
        waitForToast("修改登录密码成功");
        assertTrue(login.isFinishing());
        // Logging in with the new password and getting code 1 confirms the change reached the
        // server.
        assertEquals(1, code("login", "mobile", MOBILE, "password", "654321", "type", "2"));

        click(settings.findViewById(R.id.ll_setting_pay_password_mag));
        BusinessPpManagementActivity manage = open(BusinessPpManagementActivity.class, started(settings));
        click(manage.findViewById(R.id.ll_modify_pp));
        BusinessModifyPasswordActivity pay = open(BusinessModifyPasswordActivity.class, started(manage));
        assertEquals("修改支付密码", text(pay, R.id.title_bar_title));
        fill(pay, MODIFY, "123456", "112233", "112234");
        click(pay.findViewById(R.id.btn_modify_password));
        waitForToast("两次输入的密码不一致");
        fill(pay, MODIFY, "123456", "112233", "112233");
        Thread.sleep(350);
        click(pay.findViewById(R.id.btn_modify_password));
        waitForToast("修改支付密码成功");
        assertTrue(pay.isFinishing());
        // Passing 112233 as the old pay password shows the new one was stored.
        assertEquals(1, code("pay", "old_pwd", "112233", "new_pwd", "112233", "new_pwd1", "112233"));

        click(manage.findViewById(R.id.ll_forget_pp));
        BusinessPpRetrievedActivity forgot = open(BusinessPpRetrievedActivity.class, started(manage));
        assertEquals("忘记支付密码", text(forgot, R.id.title_bar_title));
    }

    @Test
    public void settingThePayPasswordUpdatesSettingsUnderneath() throws Exception {
        // An empty pay_password makes settings show the not-set state and send the entry to the
        // set screen rather than the management screen.
        serverUser("pay_password", "");
        logIn();
        ActivityController<BusinessSettingActivity> under = Robolectric.buildActivity(BusinessSettingActivity.class).setup();
        BusinessSettingActivity settings = under.get();
        assertEquals("未设置", text(settings, R.id.tv_setting_pay_password_state));
        click(settings.findViewById(R.id.ll_setting_pay_password_mag));
        Intent next = started(settings);
        // Pausing and stopping settings leaves it under the set screen, as it would sit in the
        // back stack.
        under.pause().stop();
        BusinessSetPasswordActivity set = open(BusinessSetPasswordActivity.class, next);
        assertEquals("设置支付密码", text(set, R.id.title_bar_title));
        int[] fields = {R.id.et_set_password, R.id.et_set_password_confirm};
        fill(set, fields, "654321", "654320");
        click(set.findViewById(R.id.btn_set_password));
        waitForToast("两次输入的密码不一致");
        fill(set, fields, "1234", "1234");
        Thread.sleep(350);
        click(set.findViewById(R.id.btn_set_password));
        waitForToast("支付密码须为6位数字");
        fill(set, fields, "654321", "654321");
        Thread.sleep(350);
        click(set.findViewById(R.id.btn_set_password));
        waitForToast("支付密码设置成功");
        assertTrue(set.isFinishing());
        // The state already reads as set while settings is still stopped, so the update does not
        // wait for it to resume.
        assertEquals("已设置", text(settings, R.id.tv_setting_pay_password_state));
        under.start().resume();
        click(settings.findViewById(R.id.ll_setting_pay_password_mag));
        // Once a pay password exists, the same entry opens the management screen.
        assertEquals(BusinessPpManagementActivity.class.getName(), started(settings).getComponent().getClassName());
        assertEquals(1, code("pay", "old_pwd", "654321", "new_pwd", "654321", "new_pwd1", "654321"));
    }
}
