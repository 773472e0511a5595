/*
 * Walks the personal data screen opened from settings: it uploads an avatar picked through the
 * photo dialog, edits the nickname on its own screen, picks a sex in a dialog and saves. It then
 * reads the user back through the API to check the saved name and sex and the untouched birthday.
 * Last, it downloads the avatar URL and compares it byte for byte with the PNG fixture.
 */
package com.pelronix.teabusiness.mine;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelronix.teabusiness.AppTestBase;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.api.Api;
import com.pelronix.teabusiness.bean.UseBean;
import com.pelronix.teabusiness.ui.mine.BusinessPersonalDataActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSetNicknameActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class PersonalDataTest extends AppTestBase {
    @Test
    public void avatarNicknameAndSexAreSaved() throws Exception {
        // The birthday is seeded before login and is neither shown nor edited, so the final check
        // shows that saving keeps fields the form does not hold.
        serverUser("birthday", "1990-05-01");
        logIn();
        BusinessSettingActivity settings = open(BusinessSettingActivity.class);
        click(settings.findViewById(R.id.ll_setting_personal_data));
        BusinessPersonalDataActivity data = open(BusinessPersonalDataActivity.class, started(settings));
        // The content texts come in layout order, so this also fixes the order of the rows.
        assertEquals(asList("返回", "个人资料", "头像", "昵称", "王明", "性别", "男", "手机号", "13800138000", "保存"),
                texts(data.findViewById(android.R.id.content)));

        click(data.findViewById(R.id.personal_data_photo_ll));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zhao_xiangce));
        pick(data, 1);
        waitForToast("头像上传成功");

        click(data.findViewById(R.id.personal_data_nick_name_ll));
        Intent nickname = started(data);
        BusinessSetNicknameActivity edit = open(BusinessSetNicknameActivity.class, nickname);
        EditText field = edit.findViewById(R.id.et_set_nickname);
        assertEquals("王明", field.getText().toString());
        field.setText("李华");
        click(edit.findViewById(R.id.btn_et_nickname));
        // Robolectric does not route results between activities, so the nickname screen's result
        // is handed to the data screen by hand.
        shadowOf(data).receiveResult(nickname, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        click(data.findViewById(R.id.personal_data_sex_ll));
        Dialog sex = ShadowDialog.getLatestDialog();
        click(sex.findViewById(R.id.dialog_personal_data_sex_female_ll));
        // Both new values must show on the form before saving.
        assertEquals("李华 女", ((TextView) data.findViewById(R.id.personal_data_nick_name_tv)).getText() + " "
                + ((TextView) data.findViewById(R.id.personal_data_sex_tv)).getText());
        click(data.findViewById(R.id.btn_et_person));
        waitForToast("修改成功");
        assertTrue(data.isFinishing());

        UseBean.User_infoBean me = Api.getInstance().getService().userInfo(new HashMap<String, Object>())
                .blockingFirst().getData().getUser_info();
        assertEquals("李华 女 1990-05-01", me.getName() + " " + me.getSex() + " " + me.getBirthday());
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        try (InputStream in = new URL(me.getHeadimg()).openStream()) {
            // Copies the served avatar one byte at a time until read returns -1 at end of stream.
            for (int b; (b = in.read()) >= 0; ) shown.write(b);
        }
        assertArrayEquals(PNG, shown.toByteArray());
    }
}
