// Stands in for Android-PickerView 3.x com.bigkoo.pickerview.TimePickerView: a bottom dialog of date/time wheels that reports the confirmed Date.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The date the wheels start on; now when not set. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Dialog dialog;
    private final Calendar cal;
    private final WheelView[] wheels = new WheelView[6];

    private TimePickerView(final Builder b) {
        Context c = b.context;
        cal = b.date == null ? Calendar.getInstance() : (Calendar) b.date.clone();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = button(c, "取消");
        final TextView ok = button(c, "确定");
        bar.addView(cancel);
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout row = new LinearLayout(c);
        for (int f = 0; f < 6; f++) {
            if (!b.type[f]) {
                continue;
            }
            final int field = f;
            wheels[f] = new WheelView(c);
            wheels[f].setLabel(LABELS[f]);
            // Every wheel except the year's is made cyclic here, and the builder offers no way to
            // change that; the library's picker leaves its wheels non-cyclic unless the caller
            // asks for looping.
            wheels[f].setCyclic(f != 0);
            wheels[f].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // A shorter month keeps the day within it, e.g. 31 March to February gives the 28th or 29th.
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    cal.set(FIELDS[field], first(field) + index);
                    if (field != 2) {
                        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    fill(2);
                }
            });
            row.addView(wheels[f], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            fill(f);
        }
        root.addView(row);
        // The picker is a Dialog pinned to the bottom of the window. The library's picker by
        // default instead adds its view to the activity's decor view.
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                b.listener.onTimeSelect(cal.getTime(), v);
            }
        });
    }

    private static TextView button(Context c, String text) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextSize(16);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private static int first(int field) {
        return field == 0 ? 1900 : field == 2 ? 1 : 0;
    }

    /** Gives the wheel of one field its values (the days of the chosen month) and puts it on the chosen one. */
    private void fill(int field) {
        if (wheels[field] == null) {
            return;
        }
        int last = field == 0 ? 2100 : cal.getActualMaximum(FIELDS[field]);
        List<String> items = new ArrayList<>();
        for (int v = first(field); v <= last; v++) {
            items.add(String.valueOf(field == 1 ? v + 1 : v));
        }
        wheels[field].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[field].setCurrentItem(cal.get(FIELDS[field]) - first(field));
    }

    public void show() {
        dialog.show();
    }
}
