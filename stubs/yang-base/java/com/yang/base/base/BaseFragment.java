// Stands in for the base library com.yang.base: the screens' base fragment.
package com.yang.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.yang.base.R;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.widget.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onCreateView: layout from @BindLayoutRes, ButterKnife. onViewCreated: mContext (the activity),
 * EventBus (only with @BindEventBus), initPresenter, initView, requestData. onDestroyView undoes them.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements Pager.Host {
    protected Context mContext;
    /** Set by initRefresh(). */
    protected RefreshLayout mRefreshLayout;
    private P mPresenter;
    private Unbinder mUnbinder;
    private Pager mPager;

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void requestData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getClass().getAnnotation(BindLayoutRes.class).value(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        mPager = new Pager(this);
        if (getClass().isAnnotationPresent(BindEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = initPresenter();
        initView();
        requestData();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) mPresenter.detachView();
        if (EventBus.getDefault().isRegistered(this) && getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    /** The bundle goes in as the Intent's extras. */
    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Uses the host activity's single loading dialog, so several fragments share one. */
    public void showDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showDialog();
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissDialog();
    }

    /** Finds R.id.refresh_layout in this fragment's view; see BaseActivity.initRefresh(). */
    public void initRefresh() {
        mRefreshLayout = getView().findViewById(R.id.refresh_layout);
        mPager.bind(mRefreshLayout);
    }

    public int getPage() {
        return mPager.page;
    }

    public int getPageSize() {
        return Pager.PAGE_SIZE;
    }

    public boolean isRefresh() {
        return mPager.refresh;
    }

    public void successAfter(int totalItemCount) {
        mPager.success(totalItemCount);
    }

    public void startRefresh() {
        mPager.load(true);
    }

    public boolean needLoadFooter() {
        return true;
    }

    public void showErrorView() {
        mPager.showError();
    }
}
