// Stands in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: one picked image as a local file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Nothing is compressed, so the compressed file is the picked file itself. */
    public String getCompressPath() {
        return path;
    }
}
