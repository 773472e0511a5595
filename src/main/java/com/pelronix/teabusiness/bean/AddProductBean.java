/*
 * Holds the response's parameter entries, each an id, name and content string. The list stays null
 * when the response omits it, so check it before iterating.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of merchant/attribute_list: the merchant's product parameters.
 */
public class AddProductBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String id;
        private String name;
        private String content;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getContent() { return content; }
    }
}
