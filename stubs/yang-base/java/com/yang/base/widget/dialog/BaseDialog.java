// Stands in for the base library com.yang.base: a Dialog whose content is set in the constructor.
package com.yang.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.yang.base.R;

/** The setters change the window at once, so they work before and between show() calls. */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.yang_base_dialog);
        setContentView(getLayoutResId());
    }

    public abstract int getLayoutResId();

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setWidthPercent(float percent) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * percent);
        getWindow().setAttributes(lp);
    }

    public void setHeightPercent(float percent) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * percent);
        getWindow().setAttributes(lp);
    }

    /** false: neither Back nor a touch outside closes it. */
    public void setCanCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }

    public void setAnimation(int styleRes) {
        getWindow().setWindowAnimations(styleRes);
    }
}
