/*
 * Holds the period's four count_ totals as strings; StringUtil.getDouble converts them and gives 0
 * when a value is null or not a number.
 */
package com.pelronix.teabusiness.bean;

/**
 * Data of merchant/order_reports: totals of the chosen period.
 */
public class OrderReportBean {
    private String count_money;
    private String count_order;
    private String count_user;
    private String count_shop;

    public String getCount_money() { return count_money; }

    public String getCount_order() { return count_order; }

    public String getCount_user() { return count_user; }

    public String getCount_shop() { return count_shop; }
}
