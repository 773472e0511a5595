/*
 * Nests the category tree three levels deep. ListBeanXX groups only by name, each ListBeanX has an
 * id, a name and its own list, and ListBean is the leaf with an id and a name. Any of these lists
 * may be null if the response omits it, so each level needs a check.
 */
package com.pelronix.teabusiness.bean;

import java.util.List;

/**
 * Data of shop/index: the three-level product category tree.
 */
public class ShopIndexBean {
    private List<ListBeanXX> list;

    public List<ListBeanXX> getList() { return list; }

    public static class ListBeanXX {
        private String name;
        private List<ListBeanX> list;

        public String getName() { return name; }

        public List<ListBeanX> getList() { return list; }

        public static class ListBeanX {
            private String id;
            private String name;
            private List<ListBean> list;

            public String getId() { return id; }

            public String getName() { return name; }

            public List<ListBean> getList() { return list; }

            public static class ListBean {
                private String id;
                private String name;

                public String getId() { return id; }

                public String getName() { return name; }
            }
        }
    }
}
