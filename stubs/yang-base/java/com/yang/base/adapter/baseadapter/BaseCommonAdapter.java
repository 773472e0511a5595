// Stands in for the base library com.yang.base: ListView/GridView adapter over its own list.
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yang.base.adapter.baseadapter.delegate.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseCommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private final int mLayoutId;
    private final List<T> mDatas;

    public BaseCommonAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    /** The list is copied: later changes to the caller's list do not show here. */
    public BaseCommonAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = data == null ? new ArrayList<T>() : new ArrayList<>(data);
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected BaseViewHolder createHolder(View convertView) {
        return new BaseViewHolder(convertView);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        convert(holder, mDatas.get(position), position);
        return convertView;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getAllData() {
        return mDatas;
    }

    public T getDataByPosition(int position) {
        return mDatas.get(position);
    }

    public void addData(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void addAllData(Collection<? extends T> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
