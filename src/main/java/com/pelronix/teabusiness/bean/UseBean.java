/*
 * Wraps the user record in one user_info object that holds ids, profile fields, balance, password
 * fields and four merchant_status flags, all as strings. setPay_password is the only setter, so
 * pay_password is the only field that can change after parsing, while every other field keeps its
 * parsed value.
 */
package com.pelronix.teabusiness.bean;

/**
 * Data of user/user_info; also kept in SP as the logged-in user.
 */
public class UseBean {
    /**
     * getUser_info returns null when the response omits user_info.
     */
    private User_infoBean user_info;

    public User_infoBean getUser_info() { return user_info; }

    public static class User_infoBean {
        private String id;
        /**
         * merchant_id is a separate value from id; the bank-card list request sends id, not
         * merchant_id, as uid.
         */
        private String merchant_id;
        private String name;
        private String mobile;
        private String headimg;
        private String sex;
        private String birthday;
        /**
         * balance is text; StringUtil.getDouble returns 0 for null or non-numeric values, e.g.
         * "100.00" gives 100.0.
         */
        private String balance;
        private String password;
        private String pay_password;
        private String merchant_status1;
        private String merchant_status2;
        private String merchant_status3;
        private String merchant_status4;

        public String getId() { return id; }

        public String getMerchant_id() { return merchant_id; }

        public String getName() { return name; }

        public String getMobile() { return mobile; }

        public String getHeadimg() { return headimg; }

        public String getSex() { return sex; }

        public String getBirthday() { return birthday; }

        public String getBalance() { return balance; }

        public String getPassword() { return password; }

        public String getPay_password() { return pay_password; }

        public void setPay_password(String pay_password) { this.pay_password = pay_password; }

        public String getMerchant_status1() { return merchant_status1; }

        public String getMerchant_status2() { return merchant_status2; }

        public String getMerchant_status3() { return merchant_status3; }

        public String getMerchant_status4() { return merchant_status4; }
    }
}
