/*
 * The constructor builds exactly three equal-width text segments. Each has a click handler that
 * keeps its index, and index 0 is selected so one segment is highlighted from the start. select is
 * the one place that repaints, setting selected state, text colour and background on every child
 * together. Segments stay blank until setSegmentText fills them.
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
 * Three segments side by side, the first selected at start. Every tap selects the tapped segment
 * and reports it, also when it was selected already.
 */
public class SegmentView extends LinearLayout {
    private OnSegmentViewClickListener listener;

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int position = i;
            TextView segment = new TextView(context);
            segment.setGravity(Gravity.CENTER);
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight changes before the listener is told, so the listener already
                    // sees the new state.
                    select(position);
                    if (listener != null) {
                        // v is the tapped segment view itself.
                        listener.onSegmentViewClick(v, position);
                    }
                }
            });
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            // Setting selected state as well as colours lets state-based resources on the segment
            // follow the choice.
            segment.setSelected(i == position);
            segment.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            segment.setBackgroundColor(i == position ? Color.DKGRAY : Color.TRANSPARENT);
        }
    }

    /**
     * position must be 0 to 2. Any other value makes getChildAt return null, and the cast then
     * calls setText on null.
     */
    public void setSegmentText(CharSequence text, int position) {
        ((TextView) getChildAt(position)).setText(text);
    }

    public void setOnSegmentViewClickListener(OnSegmentViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentViewClickListener {
        void onSegmentViewClick(View view, int position);
    }
}
