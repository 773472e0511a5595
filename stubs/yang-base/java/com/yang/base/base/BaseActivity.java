// Stands in for the base library com.yang.base: the screens' base activity.
package com.yang.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
 * onCreate: layout from @BindLayoutRes, ButterKnife, mContext, title-bar views, EventBus (only
 * with @BindEventBus), initPresenter, initView, requestData. onDestroy undoes them.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements Pager.Host {
    protected Context mContext;
    /** From the included base_title_bar, hidden until a screen shows them; null without it. */
    protected TextView title_bar_right_tv;
    protected ImageView title_bar_right_img;
    /** Set by initRefresh(). */
    protected RefreshLayout mRefreshLayout;
    private P mPresenter;
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;
    private final Pager mPager = new Pager(this);

    public abstract P initPresenter();

    public abstract void initView();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getClass().getAnnotation(BindLayoutRes.class).value());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        title_bar_right_tv = findViewById(R.id.title_bar_right_tv);
        title_bar_right_img = findViewById(R.id.title_bar_right_img);
        if (getClass().isAnnotationPresent(BindEventBus.class)) EventBus.getDefault().register(this);
        mPresenter = initPresenter();
        initView();
        requestData();
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        if (mPresenter != null) mPresenter.detachView();
        mUnbinder.unbind();
        if (getClass().isAnnotationPresent(BindEventBus.class)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public P getPresenter() {
        return mPresenter;
    }

    /** Fills the included title bar; its back button finishes the screen. */
    public void setTitleBar(String title) {
        TextView titleView = findViewById(R.id.title_bar_title);
        titleView.setText(title);
        findViewById(R.id.title_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** No screen here has swipe-back, so there is nothing to turn off. */
    public void disableSwipeBack() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null, -1);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        gotoActivity(cls, bundle, -1);
    }

    public void gotoActivity(Class<?> cls, int requestCode) {
        gotoActivity(cls, null, requestCode);
    }

    /** The bundle goes in as the Intent's extras; a request code >= 0 starts for a result. */
    public void gotoActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /** One loading dialog per activity (its fragments share it). */
    public void showDialog() {
        if (isFinishing()) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.yang_base_dialog);
            mLoadingDialog.setContentView(R.layout.base_loading_dialog);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    public void dismissLoadingDialog() {
        dismissDialog();
    }

    /** Finds R.id.refresh_layout: pull = page 1, list end = next page, each through requestData(). */
    public void initRefresh() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mPager.bind(mRefreshLayout);
    }

    public int getPage() {
        return mPager.page;
    }

    public int getPageSize() {
        return Pager.PAGE_SIZE;
    }

    /** True until a load-more starts, and again from the next refresh. */
    public boolean isRefresh() {
        return mPager.refresh;
    }

    /** Ends the load; total = rows now shown, 0 shows the empty layout. */
    public void successAfter(int totalItemCount) {
        mPager.success(totalItemCount);
    }

    public void failureAfter(int currentItemCount) {
        mPager.failure(currentItemCount);
    }

    public void startRefresh() {
        mPager.load(true);
    }

    public void setEmptyLayout(int imageRes, String message) {
        mPager.emptyImg = imageRes;
        mPager.emptyText = message;
    }

    public boolean needLoadFooter() {
        return true;
    }

    public void showErrorView() {
        mPager.showError();
    }
}
