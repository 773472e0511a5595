// Stands in for the base library com.yang.base: error-level log.
package com.yang.base.utils.log;

import android.util.Log;

public class LogUtil {
    public static void eSuper(String msg) {
        Log.e("LogUtil", String.valueOf(msg));
    }
}
