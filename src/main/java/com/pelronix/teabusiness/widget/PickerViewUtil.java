package com.pelronix.teabusiness.widget;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

/**
 * 日期时间选择
 */
public class PickerViewUtil {

    /**
     * A picker of year, month, day and hour starting at now; the caller shows it.
     */
    public static TimePickerView initDateTimePickerAddHours(Context context, TimePickerView.OnTimeSelectListener listener) {
        return new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setDate(Calendar.getInstance())
                .build();
    }
}
