/*
 * Each addBtnByTitle call appends a wrap-content text button with its own background, padding and
 * left margin, and binds that title into the button's click handler. Clicks read the listener
 * field when they happen. The listener may therefore be set before or after the buttons are added,
 * and nothing is reported while it is null.
 */
package com.pelronix.teabusiness.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text buttons; a tapped button reports its title to the listener set at that time.
 */
public class BtnLinearLayout extends LinearLayout {
    private OnItemClickListener listener;

    public BtnLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param textSize in sp
     */
    public void addBtnByTitle(final String title, @DrawableRes int backgroundRes, int textSize) {
        // Density is truncated to an int. At density 2.75, dp is 2, so the 12 dp padding becomes
        // 24 px instead of 33.
        int dp = (int) getResources().getDisplayMetrics().density;
        TextView btn = new TextView(getContext());
        btn.setText(title);
        btn.setTextSize(textSize);
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundResource(backgroundRes);
        btn.setPadding(12 * dp, 4 * dp, 12 * dp, 4 * dp);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(title);
                }
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 10 * dp;
        addView(btn, lp);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String title);
    }
}
