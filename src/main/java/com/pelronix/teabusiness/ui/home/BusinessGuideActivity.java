/*
 * Shows a swipeable guide of three bundled images and, on its last page, a button that marks the
 * guide as seen and opens the login screen. initView copies the image ids into mList, builds one
 * ImageView per id, hands them to GuideAdapter and registers this activity as page listener.
 * onPageSelected shows the button only on the final page. onClick stores the "Welcome_State"
 * preference, starts BusinessLoginActivity and closes this screen. It has no presenter and loads
 * no remote data.
 */
package com.pelronix.teabusiness.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.adapter.GuideAdapter;
import com.pelronix.teabusiness.ui.login.BusinessLoginActivity;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.system.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 商户版引导页
 */
@BindLayoutRes(R.layout.activity_guide)
public class BusinessGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.act_guide_vp)
    ViewPager act_guide_vp;

    @BindView(R.id.act_guide_btn)
    TextView act_guide_btn;

    /**
     * Boxed copy of image built in initView; onPageSelected reads its size, so page events depend
     * on initView having run.
     */
    List<Integer> mList;

    /**
     * The page order follows this array, and the last entry is the page that shows the button.
     */
    int[] image = {R.mipmap.guide1,R.mipmap.guide2,R.mipmap.guide3};

    @Override
    public BasePresenter initPresenter() {
        // No presenter: the screen only shows local images and has nothing to request.
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        for (int i=0;i<image.length;i++){
            mList.add(image[i]);
        }
        if (StringUtil.isListNotEmpty(mList)) {
            int bannerSize = mList.size();
            List<View> imageViews = new ArrayList<>(bannerSize);
            for (Integer imgResId : mList) {
                // One ImageView per page; GlideUtil loads the resource id into it.
                ImageView imgView = new ImageView(mContext);
                GlideUtil.loadImg(this,imgResId,imgView);
                imageViews.add(imgView);
            }
            GuideAdapter adapter = new GuideAdapter(imageViews);
            act_guide_vp.setAdapter(adapter);
            // Registered only when the list has pages, so page callbacks never run on an empty
            // guide.
            act_guide_vp.addOnPageChangeListener(this);
        }
    }

    @OnClick({R.id.act_guide_btn})
    public void onClick(View v) {
        // The method is bound to this one id, but the check keeps other views from triggering
        // navigation if more are added to @OnClick.
        if (v.getId()==R.id.act_guide_btn){
            //存储欢迎页面是否关闭过
            SPUtil.put(this, "Welcome_State",true);
            gotoActivity(BusinessLoginActivity.class);
            // Finishing removes the guide from the back stack, so Back on the login screen does
            // not return here.
            finish();
            // The login screen enters with act_main_enter_anim; 0 means this screen leaves without
            // an animation.
            overridePendingTransition(R.anim.act_main_enter_anim,0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three images, size - 1 is 2: the button is shown on position 2 and hidden on
        // positions 0 and 1, also when the user swipes back.
        if (mList.size()-1 == position){
            act_guide_btn.setVisibility(View.VISIBLE);
        }else {
            act_guide_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
