/*
 * Each ShowAddressPickerView call parses the whole asset into parallel arrays: provinces[i],
 * cities[i][j] and areas[i][j][k], each level indexed from the one above. Three NumberPicker
 * wheels in an AlertDialog show one level each. Changing a wheel refills the wheels below it and
 * resets them to their first entry. The callback is one static field shared by all callers, so it
 * must be registered before confirming, and a later registration replaces the earlier one.
 */
package com.pelronix.teabusiness.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Scanner;

/**
 * 省市区选择: three linked wheels over assets/province.json
 * ([{"name":province,"city":[{"name":city,"area":[district,...]}]}]).
 */
public class PickViewUtils {
    /**
     * Being static, this holds the last registered callback, and whatever it references, until it
     * is replaced.
     */
    private static OnAddressSelectCallBack callBack;

    /**
     * Registers the callback that gets the names picked in {@link #ShowAddressPickerView(Activity)}.
     */
    public static void onAddressSelect(Context context, OnAddressSelectCallBack callBack) {
        // context is unused; only the callback is stored.
        PickViewUtils.callBack = callBack;
    }

    public static void ShowAddressPickerView(Activity activity) {
        final String[] provinces;
        final String[][] cities;
        final String[][][] areas;
        try {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // file as one token.
            JSONArray data = new JSONArray(new Scanner(activity.getAssets().open("province.json"), "UTF-8")
                    .useDelimiter("\\A").next());
            provinces = new String[data.length()];
            cities = new String[data.length()][];
            areas = new String[data.length()][][];
            for (int i = 0; i < data.length(); i++) {
                JSONObject province = data.getJSONObject(i);
                JSONArray cityArray = province.getJSONArray("city");
                provinces[i] = province.getString("name");
                cities[i] = new String[cityArray.length()];
                areas[i] = new String[cityArray.length()][];
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONArray areaArray = cityArray.getJSONObject(j).getJSONArray("area");
                    cities[i][j] = cityArray.getJSONObject(j).getString("name");
                    areas[i][j] = new String[areaArray.length()];
                    for (int k = 0; k < areaArray.length(); k++) {
                        areas[i][j][k] = areaArray.getString(k);
                    }
                }
            }
        } catch (Exception e) {
            // Any read or parse failure, including a missing key, ends in this unchecked exception
            // before a dialog is built.
            throw new IllegalStateException("province.json", e);
        }

        final NumberPicker[] pickers = new NumberPicker[3];
        LinearLayout layout = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(activity);
            layout.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // fill sets max to length - 1, which NumberPicker rejects when negative. Every province
        // therefore needs at least one city, and every city at least one area.
        fill(pickers[0], provinces);
        fill(pickers[1], cities[0]);
        fill(pickers[2], areas[0][0]);
        pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(pickers[1], cities[newVal]);
                // Cities reset to 0, so the area wheel lists the new province's first city.
                fill(pickers[2], areas[newVal][0]);
            }
        });
        pickers[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The current province value chooses which city's area list to show.
                fill(pickers[2], areas[pickers[0].getValue()][newVal]);
            }
        });
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int p = pickers[0].getValue();
                        int c = pickers[1].getValue();
                        if (callBack != null) {
                            // Wheel values index the arrays built above. Wheels at 2, 0 and 3 give
                            // provinces[2], cities[2][0] and areas[2][0][3].
                            callBack.onAddressSelect(provinces[p], cities[p][c], areas[p][c][pickers[2].getValue()]);
                        }
                    }
                })
                .show();
    }

    private static void fill(NumberPicker picker, String[] values) {
        // Clearing the labels first means the new bounds are never paired with the old, possibly
        // shorter, label array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    public interface OnAddressSelectCallBack {
        void onAddressSelect(String province, String city, String area);
    }
}
