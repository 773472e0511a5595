/*
 * Demonstrates the EventBus calls: test posts a TestEvent to the default bus, then registers and
 * unregisters this object. While this object is registered, onTestEvent receives TestEvent posts
 * on the main thread.
 */
package com.pelronix.teabusiness.even;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  EventBus 使用
 */
public class TestEvent {


    private void test(){
        //发布事件
        EventBus.getDefault().post(new TestEvent());
        //注册事件
        EventBus.getDefault().register(this);
        //注销事件
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEvent(TestEvent testEvent){

    }
}
