/*
 * Shows five order lists as swipeable pages under a fixed tab strip, each page a
 * BusinessMeOrderFragment created with its own argument, and lets a HomeOrderEvent switch the
 * visible page from elsewhere. initView builds the pages and links the ViewPager to the TabLayout,
 * so the bound views must already exist when it runs. The fragment receives events only between
 * onResume and onPause, so an event posted while it is paused does not move the tabs. The header
 * image opens the search screen for a logged-in user and the login screen otherwise.
 */
package com.pelronix.teabusiness.ui.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.even.HomeOrderEvent;
import com.pelronix.teabusiness.ui.login.BusinessLoginActivity;
import com.pelronix.teabusiness.ui.order.BusinessMeOrderFragment;
import com.pelronix.teabusiness.ui.order.BusinessSearchAllActivity;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindLayoutRes(R.layout.fragment_find)
public class BusinessFindFragment extends BaseFragment {
    @BindView(R.id.collect_tablayout)
    TabLayout collectTablayout;
    @BindView(R.id.collect_viewpager)
    ViewPager collectViewpager;

    /**
     * Pages in tab order; index i here must match titles[i], since the adapter pairs the two by
     * position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Five labels, one per page added in initTabViewPager.
     */
    private String[] titles = new String[]{"全部","待付款","待发货","已发货","售后"};

    @Override
    public void initView() {
        initTabViewPager();
    }

    private void initTabViewPager() {

        // The list is not cleared first, so this is expected to run once per fragment instance; a
        // second run would append five more pages. The last page gets "5" rather than "4", so
        // HomeOrderEvent positions are tab indexes, not these arguments.
        fragments.add(BusinessMeOrderFragment.newInstance("0"));
        fragments.add(BusinessMeOrderFragment.newInstance("1"));
        fragments.add(BusinessMeOrderFragment.newInstance("2"));
        fragments.add(BusinessMeOrderFragment.newInstance("3"));
        fragments.add(BusinessMeOrderFragment.newInstance("5"));

        // A limit equal to the page count keeps every order list alive off screen, so switching
        // tabs does not rebuild them.
        collectViewpager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // host activity.
        collectViewpager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, fragments));
        // Creates one tab per adapter page from the adapter's page titles and keeps tab and page
        // selection in step.
        collectTablayout.setupWithViewPager(collectViewpager);
        collectTablayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick({R.id.find_right_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_right_img:
                // Search needs a logged-in user; otherwise the login screen opens instead.
                gotoActivity(SPConfig.isLogin() ? BusinessSearchAllActivity.class : BusinessLoginActivity.class);
                break;
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; EventBus throws if an object registers twice, so
        // both calls must stay in matching lifecycle callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
    /**
     * MAIN delivery keeps the pager and tab calls on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderTypeEvent(HomeOrderEvent event) {
        // Only positions 0 to 4 move anything; other values are ignored. Each case jumps the pager
        // without animation and places the tab indicator directly on the same index, e.g. pos 4
        // shows the last page.
        switch (event.getPos()){
            case 0:
                collectViewpager.setCurrentItem(0,false);
                collectTablayout.setScrollPosition(0, 0f, false);
                break;
            case 1:
                collectViewpager.setCurrentItem(1,false);
                collectTablayout.setScrollPosition(1, 0f, false);
                break;
            case 2:
                collectViewpager.setCurrentItem(2,false);
                collectTablayout.setScrollPosition(2, 0f, false);
                break;
            case 3:
                collectViewpager.setCurrentItem(3,false);
                collectTablayout.setScrollPosition(3, 0f, false);
                break;
            case 4:
                collectViewpager.setCurrentItem(4,false);
                collectTablayout.setScrollPosition(4, 0f, false);
                break;
            default:
                break;
        }
    }
}
