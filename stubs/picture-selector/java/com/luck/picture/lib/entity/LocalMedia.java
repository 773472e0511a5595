// Stands in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: one picked image as a local file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Nothing is compressed, so the compressed file is the picked file itself. */
    public String getCompressPath() {
        return path;
    }
}
