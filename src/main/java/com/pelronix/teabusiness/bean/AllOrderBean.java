/*
 * Maps one page of orders. Each ListBean carries an order's ids, status flags, amounts and times
 * as strings, plus nested goods, spec and merchant objects. ListBean extends JsonParcelable, so a
 * whole order can be put in an Intent or Bundle, nested objects included, and rebuilt from its
 * JSON through CREATOR. The nested classes are plain and travel only inside an order.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of merchant/order: one page of the merchant's orders.
 */
public class AllOrderBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /**
     * One order.
     */
    public static class ListBean extends JsonParcelable {
        private String id;
        private String order_no;
        private String status;
        private String is_refund;
        private String num;
        /**
         * Amounts such as price, freight, count_money and real_count_money are strings.
         * StringUtil.getDouble turns them into numbers and returns 0 for null or non-numeric text,
         * e.g. "12.50" gives 12.5 and "" gives 0.
         */
        private String price;
        private String freight;
        private String real_count_money;
        private String count_money;
        private String create_time;
        private String deliver_time;
        private String express_no;
        private String reject_reason;
        private String user_name;
        private String user_mobile;
        private String address;
        private String remarks;
        private Shop_infoBean shop_info;
        private Format_infoBean format_info;
        private Merchant_infoBean merchant_info;

        /**
         * This explicit no-argument constructor is what Gson uses when it rebuilds an order from a
         * parcel.
         */
        public ListBean() {
        }

        public String getId() { return id; }

        public String getOrder_no() { return order_no; }

        public String getStatus() { return status; }

        public String getIs_refund() { return is_refund; }

        public String getNum() { return num; }

        public String getPrice() { return price; }

        public String getFreight() { return freight; }

        public String getReal_count_money() { return real_count_money; }

        public String getCount_money() { return count_money; }

        public String getCreate_time() { return create_time; }

        public String getDeliver_time() { return deliver_time; }

        public String getExpress_no() { return express_no; }

        public String getReject_reason() { return reject_reason; }

        public String getUser_name() { return user_name; }

        public String getUser_mobile() { return user_mobile; }

        public String getAddress() { return address; }

        public String getRemarks() { return remarks; }

        public Shop_infoBean getShop_info() { return shop_info; }

        public Format_infoBean getFormat_info() { return format_info; }

        public Merchant_infoBean getMerchant_info() { return merchant_info; }

        /**
         * Parcelable needs a static field with this name. creator reads back the JSON string that
         * writeToParcel wrote and parses it into a ListBean.
         */
        public static final Creator<ListBean> CREATOR = creator(ListBean.class);
    }

    /**
     * The goods of an order or of a comment.
     */
    public static class Shop_infoBean {
        private String img;
        private String name;

        public String getImg() { return img; }

        public String getName() { return name; }
    }

    public static class Format_infoBean {
        private String format;

        public String getFormat() { return format; }
    }

    public static class Merchant_infoBean {
        private String name;

        public String getName() { return name; }
    }
}
