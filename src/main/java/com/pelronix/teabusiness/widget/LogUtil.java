package com.pelronix.teabusiness.widget;

/**
 * Logs through the base library's {@link com.yang.base.utils.log.LogUtil}.
 */
public class LogUtil {
    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String msg) {
        com.yang.base.utils.log.LogUtil.eSuper(msg);
    }
}
