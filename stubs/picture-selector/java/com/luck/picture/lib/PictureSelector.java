// Stands in for PictureSelector's com.luck.picture.lib.PictureSelector: starts a pick and reads the picked images back as local files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static PictureSelectionModel pending;
    private static Context app;
    private static Intent lastData;
    private static List<LocalMedia> lastResult;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        app = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Only images are offered, whatever the type. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The earlier selection followed by the images in the result (its ClipData, its data Uri, or the
     * camera's "data" bitmap) as local files, up to the allowed count. The same Intent gives the same list, so callers
     * may ask repeatedly.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null && data == lastData) {
            return lastResult;
        }
        List<LocalMedia> list = new ArrayList<>();
        PictureSelectionModel m = pending;
        int max = m == null ? Integer.MAX_VALUE : m.mode == PictureConfig.SINGLE ? 1 : m.maxSelectNum;
        if (m != null && m.mode != PictureConfig.SINGLE) {
            list.addAll(m.selection.subList(0, Math.min(max, m.selection.size())));
        }
        List<Object> sources = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                sources.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            sources.add(data.getData());
        } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            sources.add(data.getExtras().get("data"));
        }
        for (int i = 0; i < sources.size() && list.size() < max; i++) {
            try {
                list.add(new LocalMedia(toFile(sources.get(i))));
            } catch (IOException | RuntimeException e) {
                // An unreadable image is left out.
            }
        }
        lastData = data;
        lastResult = list;
        return list;
    }

    /** A file:// Uri is the file itself; a content Uri or a bitmap is written into the cache folder. */
    private static String toFile(Object src) throws IOException {
        if (src instanceof Uri && "file".equals(((Uri) src).getScheme())) {
            return ((Uri) src).getPath();
        }
        File f = File.createTempFile("pick", ".jpg", app.getCacheDir());
        OutputStream out = new FileOutputStream(f);
        if (src instanceof Bitmap) {
            ((Bitmap) src).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } else {
            InputStream in = app.getContentResolver().openInputStream((Uri) src);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
        }
        out.close();
        return f.getPath();
    }
}
