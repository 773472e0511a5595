/*
 * Starts phone calls or opens the dialer for a number, and checks a string against the mobile
 * number shape of eleven characters beginning with 1.
 */
package com.pelronix.teabusiness.BannerImage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;

import com.yang.base.utils.check.CheckUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 手机号码工具
 */

public class PhoneUtil {

    /**
     * Source retention means this only drives lint checks on callType, so any string still
     * compiles and reaches the Intent.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            CALL_TYPE_ACTION_CALL,
            CALL_TYPE_ACTION_DIAL
    })
    private @interface CallType {
    }

    /**
     * 直接打电话, 需要权限 CALL_PHONE
     */
    public static final String CALL_TYPE_ACTION_CALL = Intent.ACTION_CALL;

    /**
     * 跳转到手机拨号界面, 但是不会自动打电话
     */
    public static final String CALL_TYPE_ACTION_DIAL = Intent.ACTION_DIAL;

    /**
     * 根据类型直接拨打电话或者跳转到手机拨号界面
     *
     * @param context     上下文环境
     * @param phoneNumber 电话号码
     * @param callType    电话打电话类型 {@link #CALL_TYPE_ACTION_CALL} 或者 {@link #CALL_TYPE_ACTION_DIAL}
     */
    public static void call(@NonNull Context context,
                            @NonNull String phoneNumber,
                            @CallType String callType) {
        Intent intent = new Intent(callType, Uri.parse("tel:" + phoneNumber));
        // Needed when context is not an Activity, since starting an activity from another context
        // otherwise fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否不是合法的手机号码
     *
     * @param phoneNumber 被校验的手机号码
     * @return true 非法, false 合法
     */
    public static boolean isNotMobileNo(String phoneNumber) {
        // Null or empty input counts as not a mobile number.
        if (CheckUtil.isEmpty(phoneNumber)) {
            return true;
        }

        if (phoneNumber.length() != 11) {
            return true;
        }
        // Only the length and first character are checked, so "12345678901" passes while a
        // 10-character string or one starting with 0 fails.
        String firstDigit = phoneNumber.substring(0, 1);
        return !"1".equals(firstDigit);
    }
}
