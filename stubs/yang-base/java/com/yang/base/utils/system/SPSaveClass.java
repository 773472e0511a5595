// Stands in for the base library com.yang.base: a bean kept as Gson JSON under its class name.
package com.yang.base.utils.system;

import android.content.Context;

import com.google.gson.Gson;

public class SPSaveClass {
    public static void saveClass(Context context, Object obj) {
        SPUtil.prefs(context).edit().putString(obj.getClass().getName(), new Gson().toJson(obj)).apply();
    }

    /** The saved instance, or null. */
    public static <T> T getClass(Context context, Class<T> cls) {
        String json = SPUtil.prefs(context).getString(cls.getName(), null);
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    public static void removeClass(Context context, Class<?> cls) {
        SPUtil.prefs(context).edit().remove(cls.getName()).apply();
    }
}
