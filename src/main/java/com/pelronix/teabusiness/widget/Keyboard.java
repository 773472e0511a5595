/*
 * setKeyboardKeys rebuilds the whole pad from the array. Keys fill rows left to right, and a new
 * row of 50 dp height starts at every index divisible by three. Each click handler keeps its own
 * index and the array, and reports both to whatever listener is set at click time. Calling
 * setKeyboardKeys again first removes all earlier rows.
 */
package com.pelronix.teabusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘: the given keys in rows of three; a tap reports the key's index and text.
 */
public class Keyboard extends LinearLayout {
    private OnClickKeyboardListener listener;

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setKeyboardKeys(final String[] keys) {
        removeAllViews();
        // 50 dp in pixels, for example 50 × 3.0 = 150 px at density 3.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // With 10 keys, rows start at 0, 3, 6 and 9. The last row's single key is its only
            // weighted child, so it takes the full row width.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            final int position = i;
            TextView key = new TextView(getContext());
            key.setText(keys[i]);
            key.setTextSize(20);
            key.setTextColor(Color.BLACK);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The handler holds the array passed in, so a later change to its elements
                        // changes the value reported.
                        listener.onKeyClick(position, keys[position]);
                    }
                }
            });
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
