/*
 * Holds one string field, k, with a getter and no setter.
 */
package com.pelronix.teabusiness.bean;

/**
 * Data of home/merchant_index2.
 */
public class HomeBannerBean {
    private String k;

    public String getK() { return k; }
}
