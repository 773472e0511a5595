package com.pelronix.teabusiness.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入: refuses any edit after which the text is not digits with at most one point and at
 * most two decimals.
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : dest.subSequence(dstart, dend);
    }
}
