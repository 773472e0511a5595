/*
 * Lets subclasses bind rows with the app's BaseViewHolder. createHolder builds holders of that
 * type, and the library's convert call casts each holder back to it before handing it to the
 * subclass's convert.
 */
package com.pelronix.teabusiness.baseadapter;

import android.content.Context;
import android.view.View;

/**
 * The base library's list adapter, binding rows through the app's {@link BaseViewHolder}.
 */
public abstract class BaseCommonAdapter<T> extends com.yang.base.adapter.baseadapter.BaseCommonAdapter<T> {

    public BaseCommonAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    protected BaseViewHolder createHolder(View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    protected void convert(com.yang.base.adapter.baseadapter.delegate.BaseViewHolder holder, T item, int position) {
        // The cast relies on holders coming from createHolder above.
        convert((BaseViewHolder) holder, item, position);
    }
}
