// Stands in for the base library com.yang.base: paging and pull-to-refresh state of one screen.
package com.yang.base.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.yang.base.widget.RefreshLayout;

/** Shared by BaseActivity and BaseFragment. */
class Pager {
    interface Host {
        void requestData();

        boolean needLoadFooter();

        void showErrorView();
    }

    static final int PAGE_SIZE = 10;
    private final Host mHost;
    RefreshLayout layout;
    int page = 1;
    boolean refresh = true;
    private boolean mMore = true;
    private boolean mLoading;
    int emptyImg;
    String emptyText = "";

    Pager(Host host) {
        mHost = host;
    }

    void bind(RefreshLayout refreshLayout) {
        layout = refreshLayout;
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(true);
            }
        });
        if (layout.getList() instanceof RecyclerView) {
            ((RecyclerView) layout.getList()).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1) && mMore && !mLoading
                            && layout.isEnableLoadMore() && mHost.needLoadFooter()) {
                        load(false);
                    }
                }
            });
        }
    }

    /** first: back to page 1 (a refresh); otherwise the next page (a load-more). */
    void load(boolean first) {
        if (first) {
            page = 1;
            mMore = true;
        } else {
            page++;
        }
        refresh = first;
        mLoading = true;
        mHost.requestData();
    }

    private void finish() {
        mLoading = false;
        if (layout != null) layout.setRefreshing(false);
    }

    /** total = rows now shown; fewer than page * size means the last page was reached. */
    void success(int total) {
        finish();
        mMore = total >= page * PAGE_SIZE;
        if (layout != null) layout.showEmpty(total == 0 && layout.isListEmpty(), emptyImg, emptyText);
    }

    /** A failed load-more keeps the page it had; an empty list shows the error view. */
    void failure(int count) {
        finish();
        if (!refresh && page > 1) page--;
        if (count == 0) mHost.showErrorView();
    }

    void showError() {
        if (layout != null) layout.showEmpty(true, emptyImg, "加载失败，下拉刷新重试");
    }
}
