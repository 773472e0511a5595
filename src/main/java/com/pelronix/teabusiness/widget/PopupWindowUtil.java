package com.pelronix.teabusiness.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class PopupWindowUtil {

    /**
     * Focuses editText and toggles the soft keyboard: the first call shows it, the next hides it.
     */
    public static void popupInputMethodWindow(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 0);
    }
}
