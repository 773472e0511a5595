package com.pelronix.teabusiness.baseadapter;

import android.view.View;

/**
 * The base library's list view-holder under the app's package.
 */
public class BaseViewHolder extends com.yang.base.adapter.baseadapter.delegate.BaseViewHolder {

    public BaseViewHolder(View convertView) {
        super(convertView);
    }
}
