/*
 * Lists one row per product with its name, image, num and count_money as strings. The list is null
 * when the response omits it, so check it before iterating.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of merchant/product_report: sales per product for the chosen period.
 */
public class ProductReportBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String name;
        private String num;
        private String count_money;
        private String img;

        public String getName() { return name; }

        public String getNum() { return num; }

        public String getCount_money() { return count_money; }

        public String getImg() { return img; }
    }
}
