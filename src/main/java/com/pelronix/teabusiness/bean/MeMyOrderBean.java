package com.pelronix.teabusiness.bean;

/**
 * One order shortcut of the home and mine tabs: title, icon and, on the mine tab, a count.
 */
public class MeMyOrderBean {
    private String orderName;
    private int orderIcon;
    private String orderNumber;

    public MeMyOrderBean(String orderName, int orderIcon) {
        this.orderName = orderName;
        this.orderIcon = orderIcon;
    }

    public MeMyOrderBean(String orderName, int orderIcon, String orderNumber) {
        this(orderName, orderIcon);
        this.orderNumber = orderNumber;
    }

    public String getOrderName() { return orderName; }

    public int getOrderIcon() { return orderIcon; }

    public String getOrderNumber() { return orderNumber; }
}
