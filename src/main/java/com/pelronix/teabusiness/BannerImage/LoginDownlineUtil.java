package com.pelronix.teabusiness.BannerImage;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.pelronix.teabusiness.MainActivity;

public class LoginDownlineUtil {

    /**
     * 下线
     */
    public static void downline(Activity activity) {
        // The saved user goes first, while the key still reads as logged in; removing the key
        // makes SPConfig.isLogin false before returning to MainActivity.
        SPConfig.clearUserData();
        Toast.makeText(activity, "账号已在其他设备登录", Toast.LENGTH_SHORT).show();
        SPConfig.clearKey();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
