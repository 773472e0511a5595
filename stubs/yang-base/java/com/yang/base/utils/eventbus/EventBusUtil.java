// Stands in for the base library com.yang.base: posts on the default EventBus.
package com.yang.base.utils.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
