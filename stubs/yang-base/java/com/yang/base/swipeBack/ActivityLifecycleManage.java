// Stands in for the base library com.yang.base: tracks live activities so the app can close them all.
package com.yang.base.swipeBack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleManage implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleManage INSTANCE = new ActivityLifecycleManage();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityLifecycleManage getInstance() {
        return INSTANCE;
    }

    /** Finishes every activity open now; the process keeps running. */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
