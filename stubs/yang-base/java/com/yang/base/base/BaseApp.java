// Stands in for the base library com.yang.base: the Application, with a static app Context.
package com.yang.base.base;

import android.app.Application;
import android.content.Context;

import com.yang.base.swipeBack.ActivityLifecycleManage;

public class BaseApp extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityLifecycleManage.getInstance());
    }

    public static Context getAppContext() {
        return sContext;
    }
}
