// Stands in for PictureSelector's com.luck.picture.lib.PictureSelectionModel: the options of one pick, started by forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    int mode = PictureConfig.MULTIPLE;
    int maxSelectNum = 9;
    List<LocalMedia> selection = new ArrayList<>();
    // Kept as asked for; no crop screen or compression exists, so the picked file is returned as is.
    boolean enableCrop;
    boolean compress;
    int aspectX;
    int aspectY;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** A camera tile inside the gallery; the system picker offers its own sources. */
    public PictureSelectionModel isCamera(boolean show) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** The earlier picks; they come back first in the result, as they stay selected. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selection = media == null ? new ArrayList<LocalMedia>() : new ArrayList<>(media);
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        enableCrop = crop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    // Crop screen look; there is no crop screen.
    public PictureSelectionModel freeStyleCropEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean b) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean b) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean b) {
        return this;
    }

    /** Opens the system camera or image picker; the answer arrives in onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            // Without EXTRA_OUTPUT the camera returns its picture as the "data" bitmap extra.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (mode != PictureConfig.SINGLE && maxSelectNum - selection.size() > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        PictureSelector.pending = this;
        activity.startActivityForResult(intent, requestCode);
    }
}
