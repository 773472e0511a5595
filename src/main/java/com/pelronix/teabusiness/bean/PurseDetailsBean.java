/*
 * Maps one page of balance changes. Each entry is a JsonParcelable, so a single change can be
 * passed whole between screens through its CREATOR.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of user/money_log: one page of the balance log.
 */
public class PurseDetailsBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /**
     * One balance change.
     */
    public static class ListBean extends JsonParcelable {
        private String type;
        private String money;
        private String money_type;
        private String create_time;
        private String order_no;

        /**
         * This explicit no-argument constructor is what Gson uses when it rebuilds an entry from
         * its parcel.
         */
        public ListBean() {
        }

        public String getType() { return type; }

        public String getMoney() { return money; }

        public String getMoney_type() { return money_type; }

        public String getCreate_time() { return create_time; }

        public String getOrder_no() { return order_no; }

        public static final Creator<ListBean> CREATOR = creator(ListBean.class);
    }
}
