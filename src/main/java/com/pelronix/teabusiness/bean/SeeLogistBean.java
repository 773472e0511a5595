package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of shop/kuaiDi100: the tracking records of a shipment.
 */
public class SeeLogistBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String time;
        private String content;

        public String getTime() { return time; }

        public String getContent() { return content; }
    }
}
