package com.pelronix.teabusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Five stars, the first count of them lit.
 */
public class RatingBar extends TextView {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(12);
        setTextColor(Color.LTGRAY);
        setStar(0);
    }

    /**
     * Lights the whole number of stars in count, 0 to 5.
     */
    public void setStar(float count) {
        SpannableString stars = new SpannableString("★★★★★");
        stars.setSpan(new ForegroundColorSpan(0xFFFFB400), 0, (int) Math.max(0, Math.min(5, count)), 0);
        setText(stars);
    }

    /**
     * The stars change only through {@link #setStar(float)}; this only sets whether the view takes taps.
     */
    public void setmClickable(boolean clickable) {
        setClickable(clickable);
    }
}
