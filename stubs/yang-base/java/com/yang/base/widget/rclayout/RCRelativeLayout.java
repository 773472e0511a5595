// Stands in for the base library com.yang.base: a RelativeLayout whose children are clipped round.
package com.yang.base.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Corner radius is half the shorter side, so a square becomes a circle. */
public class RCRelativeLayout extends RelativeLayout {
    private final Path mPath = new Path();

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
