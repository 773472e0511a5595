/*
 * Lists specs, each an id, format, stock and price as strings. The fields are package-private so
 * GoodsSpecDetailsBean.ListBean, in the same package, can set them.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of merchant/format_list: the merchant's specs.
 */
public class GoodsSpecBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        String id;
        String format;
        String stock;
        String price;

        public String getId() { return id; }

        public String getFormat() { return format; }

        public String getStock() { return stock; }

        public String getPrice() { return price; }
    }
}
