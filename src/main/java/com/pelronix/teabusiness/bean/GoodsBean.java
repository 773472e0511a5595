/*
 * Maps one page of products. Each entry is a flat set of string fields: descriptive text and
 * images, numeric values such as num and min_price, and reference ids such as format_id,
 * attribute_id and cate_id.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of merchant/shop_list: one page of the merchant's products.
 */
public class GoodsBean {
    /**
     * Null when the response carries no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String id;
        private String name;
        private String img;
        private String num;
        /**
         * min_price is text; StringUtil.getDouble yields 0 when it is null or not a number, e.g.
         * "9.9" gives 9.9.
         */
        private String min_price;
        private String up_down_self;
        private String content;
        private String format_id;
        private String attribute_id;
        private String desc;
        private String images;
        private String cate_id;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getImg() { return img; }

        public String getNum() { return num; }

        public String getMin_price() { return min_price; }

        public String getUp_down_self() { return up_down_self; }

        public String getContent() { return content; }

        public String getFormat_id() { return format_id; }

        public String getAttribute_id() { return attribute_id; }

        public String getDesc() { return desc; }

        public String getImages() { return images; }

        public String getCate_id() { return cate_id; }
    }
}
