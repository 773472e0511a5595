// Stands in for Android-PickerView 3.x com.bigkoo.pickerview.lib.WheelView: a vertical wheel of text items, picked by dragging or tapping.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private VelocityTracker velocity;
    private int current;
    private int colorCenter = 0xFF2A2A2A;
    private boolean cyclic = true;
    private String label;
    /** How far the rows are dragged from their resting place, in pixels. */
    private float offset;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(20);
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Shown after the centre item, e.g. "时". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    /** Moves the wheel without telling the listener. */
    public void setCurrentItem(int index) {
        current = index;
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    private void move(int rows) {
        int n = count();
        int to = current + rows;
        current = cyclic ? (to % n + n) % n : Math.max(0, Math.min(n - 1, to));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float w = 0;
        for (int i = 0; i < count(); i++) {
            w = Math.max(w, paint.measureText(String.valueOf(adapter.getItem(i))));
        }
        w += (label == null ? 0 : paint.measureText(label)) + paint.getTextSize() * 2;
        setMeasuredDimension(resolveSize((int) w, widthSpec), resolveSize((int) (rowHeight() * VISIBLE), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = rowHeight();
        float cy = getHeight() / 2f;
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        if (n == 0) {
            return;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int k = -VISIBLE / 2 - 1; k <= VISIBLE / 2 + 1; k++) {
            int i = current + k;
            if (cyclic) {
                i = (i % n + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = cy + k * h + offset;
            boolean centre = Math.abs(y - cy) < h / 2;
            String text = String.valueOf(adapter.getItem(i));
            paint.setColor(centre ? colorCenter : 0xFFA8A8A8);
            canvas.drawText(centre && label != null ? text + label : text, getWidth() / 2f,
                    y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (count() == 0) {
            return false;
        }
        float h = rowHeight();
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += e.getY() - lastY;
                lastY = e.getY();
                int rows = Math.round(offset / h);
                if (rows != 0) {
                    int before = current;
                    move(-rows);
                    // Dragging past either end of a non-cyclic wheel stops at that end.
                    offset = !cyclic && current - before != -rows ? 0 : offset - rows * h;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap or fling jumps straight to its row here. The library's wheel scrolls there
                // with an animation.
                if (Math.abs(e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A tap above or below the centre brings that row to the centre.
                    move(Math.round((e.getY() - getHeight() / 2f) / h));
                } else {
                    // A fling runs on for about a quarter of a second.
                    velocity.computeCurrentVelocity(1000);
                    move(-Math.round(velocity.getYVelocity() / 4 / h));
                }
                velocity.recycle();
                velocity = null;
                offset = 0;
                invalidate();
                // The listener is told at once on the finger's release, and a cancelled gesture is
                // never reported. The library's wheel reports the item once its scroll has
                // settled.
                if (listener != null && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    listener.onItemSelected(current);
                }
                return true;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
