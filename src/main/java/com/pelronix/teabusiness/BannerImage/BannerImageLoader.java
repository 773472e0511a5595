/*
 * Glide loads each banner image path into its ImageView, using the application context so the load
 * is not tied to the passed screen context.
 */
package com.pelronix.teabusiness.BannerImage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
