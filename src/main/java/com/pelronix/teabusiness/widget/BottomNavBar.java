/*
 * Each addTab appends to fragments and params and adds one child cell, so index i names the same
 * tab in all three. setViewPager wires the pager's adapter to that fragment list and gives click
 * handlers to the cells present at that moment. select repaints every cell's colour and top icon
 * from one index. It runs on each page change and once for the default, so the bar follows the
 * pager rather than the taps. setTextColor must come before select runs, or both states use the
 * int default 0.
 */
package com.pelronix.teabusiness.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航: one tab (icon over title) per added fragment, driving a ViewPager.
 */
public class BottomNavBar extends LinearLayout {
    /**
     * Kept parallel with params and with the child views; only addTab appends to either list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TabParam> params = new ArrayList<>();
    private int normalColor;
    private int selectedColor;

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTextColor(@ColorRes int normalColorRes, @ColorRes int selectedColorRes) {
        normalColor = ContextCompat.getColor(getContext(), normalColorRes);
        selectedColor = ContextCompat.getColor(getContext(), selectedColorRes);
    }

    public void addTab(Fragment fragment, TabParam param) {
        fragments.add(fragment);
        params.add(param);
        TextView tab = new TextView(getContext());
        tab.setText(param.title);
        // The size 12 is in sp, TextView's default unit.
        tab.setTextSize(12);
        tab.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives every tab an equal share of the bar's width.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Gives the pager an adapter over the added fragments and shows defaultIndex. A tapped tab is
     * switched to only when the listener returns true; the bar follows every page change.
     */
    public void setViewPager(FragmentManager fm, final ViewPager viewPager, final boolean smoothScroll,
                             final OnSelectTabListener listener, int defaultIndex) {
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                // Returns the very instance added in addTab at this index.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both swipes and setCurrentItem reach this point, so the highlight updates only
                // once the pager has changed page.
                select(position);
            }
        });
        // Only tabs added before this call get a click handler.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener lets every tap switch pages; a listener returning false
                    // leaves both the pager and the bar as they were.
                    if (listener == null || listener.isSelectTab(index)) {
                        viewPager.setCurrentItem(index, smoothScroll);
                    }
                }
            });
        }
        viewPager.setCurrentItem(defaultIndex, false);
        // This call is needed because ViewPager fires onPageSelected only when the item differs
        // from the current one, and 0 on a fresh adapter does not.
        select(defaultIndex);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast means the bar must hold only the cells addTab creates.
            TextView tab = (TextView) getChildAt(i);
            TabParam param = params.get(i);
            tab.setTextColor(i == index ? selectedColor : normalColor);
            // The icon goes in the top slot, above the title, and the ints are drawable resource
            // ids.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, i == index ? param.iconSelected : param.iconNormal, 0, 0);
        }
    }

    public static class TabParam {
        private String title;
        private int iconNormal;
        private int iconSelected;

        public TabParam(String title, @DrawableRes int iconNormal, @DrawableRes int iconSelected) {
            this.title = title;
            this.iconNormal = iconNormal;
            this.iconSelected = iconSelected;
        }
    }

    public interface OnSelectTabListener {
        /**
         * @return true to switch to the tapped tab
         */
        boolean isSelectTab(int select_index);
    }
}
