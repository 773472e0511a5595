/*
 * Wraps one nested object holding status, achieve_money and freight as strings. freight_info may
 * be null, so check it before reading its fields.
 */
package com.pelronix.teabusiness.bean;

/**
 * Data of merchant/freight_info: the shop's freight settings, or null ones.
 */
public class FreightBean {
    private Freight_infoBean freight_info;

    public Freight_infoBean getFreight_info() { return freight_info; }

    public static class Freight_infoBean {
        private String status;
        private String achieve_money;
        private String freight;

        public String getStatus() { return status; }

        public String getAchieve_money() { return achieve_money; }

        public String getFreight() { return freight; }
    }
}
