/*
 * Lists the user's cards, each an id, bank name and account string; the id is the value a delete
 * request sends as bank_id.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of user/bank: the user's bank cards.
 */
public class BankCardBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String id;
        private String bankname;
        private String account;

        public String getId() { return id; }

        public String getBankname() { return bankname; }

        public String getAccount() { return account; }
    }
}
