// Stands in for the base library com.yang.base: pull-to-refresh around a list, with an empty view.
package com.yang.base.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds the list as its only child. After inflation the list is moved into a frame that also
 * holds a centred empty/error text (with an image above it), hidden until a load ends empty.
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private boolean mEnableLoadMore = true;
    private View mList;
    private TextView mEmptyView;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // child 0 is the refresh spinner, the last one is the list
        mList = getChildAt(getChildCount() - 1);
        removeView(mList);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(getContext());
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setTextColor(0xFF999999);
        mEmptyView.setVisibility(GONE);
        frame.addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The pull starts only when the list itself is at its top. */
    @Override
    public boolean canChildScrollUp() {
        return mList != null && mList.canScrollVertically(-1);
    }

    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public View getList() {
        return mList;
    }

    /** True when the list is a RecyclerView showing no rows. */
    public boolean isListEmpty() {
        RecyclerView.Adapter adapter = mList instanceof RecyclerView ? ((RecyclerView) mList).getAdapter() : null;
        return adapter == null || adapter.getItemCount() == 0;
    }

    public void showEmpty(boolean show, int imageRes, String text) {
        if (mEmptyView == null) return;
        if (show) {
            mEmptyView.setText(text);
            mEmptyView.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        }
        mEmptyView.setVisibility(show ? VISIBLE : GONE);
    }
}
