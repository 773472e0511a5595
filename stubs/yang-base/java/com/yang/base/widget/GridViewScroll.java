// Stands in for the base library com.yang.base: a GridView as tall as all its rows (inside scrolling parents).
package com.yang.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewScroll extends GridView {
    public GridViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
