package com.pelronix.teabusiness.bean;

/**
 * Data of the calls whose answer is not read; only success or failure matters.
 */
public class DataBean {
}
