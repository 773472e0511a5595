/*
 * Wraps the shop's details in a single merchant_info object of string fields: images, name and
 * contacts, start and end times, addresses and descriptive texts.
 */
package com.pelronix.teabusiness.bean;

/**
 * Data of merchant/merchant_info: the shop's details.
 */
public class ShopInforBean {
    /**
     * Null when the response omits merchant_info; check it before calling any getter on it.
     */
    private Merchant_infoBean merchant_info;

    public Merchant_infoBean getMerchant_info() { return merchant_info; }

    public static class Merchant_infoBean {
        private String logo;
        private String name;
        private String contacts;
        private String mobile;
        private String start_time;
        private String end_time;
        private String address;
        private String content;
        private String detailed_address;
        private String honor;
        private String poster;

        public String getLogo() { return logo; }

        public String getName() { return name; }

        public String getContacts() { return contacts; }

        public String getMobile() { return mobile; }

        /**
         * start_time and end_time are kept as the strings that were sent; nothing here parses
         * them.
         */
        public String getStart_time() { return start_time; }

        public String getEnd_time() { return end_time; }

        public String getAddress() { return address; }

        public String getContent() { return content; }

        public String getDetailed_address() { return detailed_address; }

        public String getHonor() { return honor; }

        public String getPoster() { return poster; }
    }
}
