/*
 * Maps one page of comments. Each entry has string fields for its text, rating, image, reply and
 * time, plus the commenter and the commented goods, whose types are reused from UseBean and
 * AllOrderBean.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of merchant/comment_list: one page of comments on the merchant's goods.
 */
public class EvaluateManageBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String id;
        private String img;
        /**
         * stars is a string; StringUtil.getInteger gives its whole part, e.g. "4.0" gives 4, and 0
         * if it is not a number.
         */
        private String stars;
        private String conetent;
        private String reply_message;
        private String create_time;
        private UseBean.User_infoBean user_info;
        private AllOrderBean.Shop_infoBean shop_info;

        public String getId() { return id; }

        public String getImg() { return img; }

        public String getStars() { return stars; }

        public String getConetent() { return conetent; }

        public String getReply_message() { return reply_message; }

        public String getCreate_time() { return create_time; }

        public UseBean.User_infoBean getUser_info() { return user_info; }

        public AllOrderBean.Shop_infoBean getShop_info() { return shop_info; }
    }
}
