package com.pelronix.teabusiness.bean;

/**
 * Rows of the spec editor, kept on the screen only.
 */
public class GoodsSpecDetailsBean {

    /**
     * A spec row the user edits: the same four fields as a listed spec, settable.
     */
    public static class ListBean extends GoodsSpecBean.ListBean {
        public void setId(String id) { this.id = id; }

        public void setFormat(String format) { this.format = format; }

        public void setStock(String stock) { this.stock = stock; }

        public void setPrice(String price) { this.price = price; }
    }
}
