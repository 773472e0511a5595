package com.pelronix.teabusiness.bean;

/**
 * Data of merchant/uploads: the URLs of the uploaded files, comma-joined in upload order.
 */
public class ImagesBean {
    private String urls;

    public String getUrls() { return urls; }
}
