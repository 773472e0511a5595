package com.pelronix.teabusiness.bean;

/**
 * Data of merchant/upload: the URL of the one uploaded file.
 */
public class ImageUrlBean {
    private String url;

    public String getUrl() { return url; }
}
