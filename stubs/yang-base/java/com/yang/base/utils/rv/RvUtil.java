// Stands in for the base library com.yang.base: a RecyclerView inside a scrolling parent.
package com.yang.base.utils.rv;

import android.support.v7.widget.RecyclerView;

public class RvUtil {
    /** The outer view does the scrolling; the list neither scrolls nor takes focus itself. */
    public static void solveNestQuestion(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
    }
}
