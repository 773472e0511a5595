/*
 * password holds the digits typed so far, and its length equals the number of filled cells. add
 * appends a digit and masks the cell at the new last index. remove deletes the last digit and
 * blanks that cell. The listener hears only the step up to six digits. Once the PIN is full, add
 * does nothing until remove frees a cell.
 */
package com.pelronix.teabusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码框: six masked cells filled digit by digit (from a {@link Keyboard}); the sixth digit
 * hands the whole PIN to the listener.
 */
public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private OnInputFinishedListener listener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 45 dp in pixels for each cell's height, while the six cells share the width equally.
        int height = (int) (45 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.LTGRAY);
            cell.setBackground(border);
            addView(cell, new LayoutParams(0, height, 1));
        }
    }

    public void add(String digit) {
        // Refusing input past six keeps the cell index at 5 or below.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        ((TextView) getChildAt(password.length() - 1)).setText("●");
        // The check is for exactly six, so each completion reports once. Removing one digit and
        // adding another reports the new PIN again.
        if (password.length() == LENGTH && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    public void remove() {
        if (password.length() > 0) {
            // After the delete, the length equals the index of the cell that held the removed
            // digit. Going from 4 digits to 3 blanks cell 3.
            password.deleteCharAt(password.length() - 1);
            ((TextView) getChildAt(password.length())).setText("");
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
