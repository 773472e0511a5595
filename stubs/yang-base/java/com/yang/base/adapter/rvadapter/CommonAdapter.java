// Stands in for the base library com.yang.base: single-layout RecyclerView adapter, starts empty.
package com.yang.base.adapter.rvadapter;

import android.content.Context;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
