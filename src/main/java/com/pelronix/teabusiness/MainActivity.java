/*
 * Main screen hosting three tab fragments (home, orders, mine) in a pager driven by the bottom nav
 * bar, starting at tab index. The back key needs two presses within 2 seconds to exit the app.
 * gotoOrderFragment lets other code jump to the order tab and announce which order index to show
 * through EventBus. A mask view swallows all touches that reach it.
 */
package com.pelronix.teabusiness;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.pelronix.teabusiness.even.HomeOrderEvent;
import com.pelronix.teabusiness.ui.main.BusinessFindFragment;
import com.pelronix.teabusiness.ui.main.BusinessHomeFragment;
import com.pelronix.teabusiness.ui.main.BusinessMineFragment;
import com.pelronix.teabusiness.widget.BottomNavBar;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widget.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;

@BindLayoutRes(R.layout.activity_main)
public class MainActivity extends BaseActivity {
    @BindView(R.id.act_main_vp)
    NoScrollViewPager act_main_vp;
    @BindView(R.id.act_main_bnb)
    BottomNavBar act_main_bnb;
    @BindView(R.id.home_mask_view)
    View homeMaskView;

    /**
     * Time of the last back press that showed the exit toast; starts at 0.
     */
    private long mSaveTime;
    /**
     * Initial tab given to the nav bar; 0 opens the home tab.
     */
    private int index = 0;

    @Override
    public void requestData() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        disableSwipeBack();//禁止滑动
        act_main_bnb.setTextColor(R.color.gray1, R.color.theme_color);//设置底部导航标题颜色
        act_main_bnb.addTab(new BusinessHomeFragment(), new BottomNavBar.TabParam("首页", R.mipmap.home_tap_home, R.mipmap.home_tap_home_fill));
        act_main_bnb.addTab(new BusinessFindFragment(), new BottomNavBar.TabParam("订单", R.mipmap.home_tap_merchants, R.mipmap.home_tap_merchants_fill));
        act_main_bnb.addTab(new BusinessMineFragment(), new BottomNavBar.TabParam("我的", R.mipmap.home_tap_my, R.mipmap.home_tap_my_fill));
        act_main_bnb.setViewPager(getSupportFragmentManager(), act_main_vp, true, new BottomNavBar.OnSelectTabListener() {
                    @Override
                    public boolean isSelectTab(int select_index) {
                        LogUtil.eSuper("选中下标: " + select_index);
                        // Every index, listed or not, returns true, so no tab switch is refused.
                        switch (select_index) {
                            case 0:
                                return true;
                            case 1:
                                return true;
                            case 2:
                                return true;
                        }
                        return true;
                    }
                }, index);

        // Returning true consumes every touch on the mask, so views beneath it get none while it
        // is shown.
        homeMaskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mNowTime = System.currentTimeMillis();//获取本次按键时间
            // Since mSaveTime starts at 0, the first press always toasts; pressing again at 11500
            // after a toast at 10000 gives 1500, which exits.
            if ((mNowTime - mSaveTime) > 2000) {//比较两次按键时间差
                mSaveTime = mNowTime;
                showToast("双击退出程序");
            } else{//退出程序
                ActivityLifecycleManage.getInstance().AppExit(MainActivity.this);
            }
            // Consuming the key stops the default back action from closing this activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter shadows the index field; page 1 is the order tab, and the event carries the
     * index for whoever subscribes to HomeOrderEvent.
     */
    public void gotoOrderFragment(int index){
        act_main_vp.setCurrentItem(1);
        EventBus.getDefault().post(new HomeOrderEvent(index));
    }
}
