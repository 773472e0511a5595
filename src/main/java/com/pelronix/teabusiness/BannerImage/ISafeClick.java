/*
 * Click listener contract whose accepted clicks go to safeClick, with a 300 ms repeat gap.
 */
package com.pelronix.teabusiness.BannerImage;

import android.view.View;

public interface ISafeClick extends View.OnClickListener {

    int MIN_CLICK_DELAY_TIME = 300; //防止重复点击事件的时间间隔设置

    /**
     * 接受实现的方法
     */
    void safeClick(View v);
}
