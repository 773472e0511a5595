package com.pelronix.teabusiness.even;

/**
 * Carries a message title, e.g. "设置支付密码成功".
 */
public class MessageEvent {
    private String title;

    public MessageEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
