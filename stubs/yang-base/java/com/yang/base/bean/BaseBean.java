// Stands in for the base library com.yang.base: the server's {code, msg, data} envelope.
package com.yang.base.bean;

public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
