// Stands in for the base library com.yang.base: requests runtime permissions for one activity.
package com.yang.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionPresenter {
    private static final int REQUEST_CODE = 1001;
    private static final PermissionPresenter INSTANCE = new PermissionPresenter();
    private final List<String> mPermissions = new ArrayList<>();
    private Activity mActivity;
    private PermissionView mView;

    public static PermissionPresenter getInstance() {
        return INSTANCE;
    }

    public PermissionPresenter init(Activity activity) {
        mActivity = activity;
        mPermissions.clear();
        return this;
    }

    public PermissionPresenter addPermission(String permission) {
        mPermissions.add(permission);
        return this;
    }

    /** Asks for the ones not granted yet; with all granted, onAuthSuccess runs at once. */
    public void requestPermissions(PermissionView view) {
        mView = view;
        List<String> missing = new ArrayList<>();
        for (String p : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            view.onAuthSuccess();
        } else {
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mView == null) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        if (granted) {
            mView.onAuthSuccess();
        } else {
            mView.onAuthFailure();
        }
    }

    /** Opens this app's page in the system settings. */
    public void gotoPermissionSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void destroy() {
        mActivity = null;
        mView = null;
    }
}
