// Stands in for the base library com.yang.base: screen size in px without a Context argument.
package com.yang.base.utils.system;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.yang.base.base.BaseApp;

public class ScreenUtil {
    static DisplayMetrics metrics() {
        Context context = BaseApp.getAppContext();
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
