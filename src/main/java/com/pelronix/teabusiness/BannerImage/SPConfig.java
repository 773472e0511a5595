/*
 * Keeps login state and the saved user in shared preferences. Being logged in means a non-empty
 * "user_key" string is stored. Reading or removing the saved UseBean only happens while that key
 * exists, so the user must be cleared before the key.
 */
package com.pelronix.teabusiness.BannerImage;

import android.text.TextUtils;

import com.pelronix.teabusiness.bean.UseBean;
import com.yang.base.base.BaseApp;
import com.yang.base.utils.system.SPSaveClass;
import com.yang.base.utils.system.SPUtil;

public class SPConfig {
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtil.get(BaseApp.getAppContext(), "user_key", "").toString());
    }

    /**
     * Returns the stored key, or an empty string when none is saved.
     */
    public static String isKey() {
        return (String) SPUtil.get(BaseApp.getAppContext(), "user_key","");
    }

    /**
     * 清除Key
     */
    public static void clearKey() {
        SPUtil.remove(BaseApp.getAppContext(), "user_key");
    }

    public static void updateUserData(UseBean user) {
        SPSaveClass.saveClass(BaseApp.getAppContext(), user);
    }

    public static UseBean getUserData() {
        if (isLogin())
            return SPSaveClass.getClass(BaseApp.getAppContext(), UseBean.class);
        return null;
    }

    /**
     * 清除用户数据
     */
    public static void clearUserData() {
        // Does nothing once the key is gone, which is why callers clear this before clearKey.
        if (isLogin())
            SPSaveClass.removeClass(BaseApp.getAppContext(), UseBean.class);
    }
}
