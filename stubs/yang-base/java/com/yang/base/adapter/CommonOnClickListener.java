// Stands in for the base library com.yang.base: click on a child view of a list row.
package com.yang.base.adapter;

import android.view.View;

public interface CommonOnClickListener {
    void clickListener(View view, int position);
}
