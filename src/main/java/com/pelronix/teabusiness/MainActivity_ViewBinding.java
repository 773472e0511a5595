/*
 * Binds MainActivity's pager, bottom nav bar and mask view by view id and clears them on unbind.
 * Each lookup is required, so a missing id fails while binding instead of leaving a null field.
 */
package com.pelronix.teabusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelronix.teabusiness.widget.BottomNavBar;
import com.yang.base.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Finds the view by id and casts it to NoScrollViewPager; the quoted field name appears in
        // the error when the view is missing.
        target.act_main_vp = Utils.findRequiredViewAsType(source, R.id.act_main_vp, "field 'act_main_vp'", NoScrollViewPager.class);
        target.act_main_bnb = Utils.findRequiredViewAsType(source, R.id.act_main_bnb, "field 'act_main_bnb'", BottomNavBar.class);
        target.homeMaskView = Utils.findRequiredView(source, R.id.home_mask_view, "field 'homeMaskView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference before clearing fields makes the clear happen only once.
        this.target = null;

        target.act_main_vp = null;
        target.act_main_bnb = null;
        target.homeMaskView = null;
    }
}
