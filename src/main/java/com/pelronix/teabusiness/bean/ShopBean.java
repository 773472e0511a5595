package com.pelronix.teabusiness.bean;

/**
 * Data of merchant/edit_shop when called as shop_info; nothing of it is read.
 */
public class ShopBean {
}
