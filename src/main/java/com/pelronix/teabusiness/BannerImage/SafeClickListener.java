/*
 * Drops clicks that come too soon after the last accepted one and passes the rest to safeClick.
 */
package com.pelronix.teabusiness.BannerImage;

import android.view.View;

import java.util.Calendar;

public abstract class SafeClickListener implements ISafeClick {

    /**
     * Per instance and starting at 0, so the first click is always accepted.
     */
    private long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Strictly greater, and the time only moves on acceptance: clicks at 1000, 1200, 1400 ms
        // run at 1000 and 1400 (gap 400), while 1200 (gap 200) is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            safeClick(v);
        }
    }
}
