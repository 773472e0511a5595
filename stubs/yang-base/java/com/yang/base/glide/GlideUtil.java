// Stands in for the base library com.yang.base: one-line Glide loads (URL, file path or resource).
package com.yang.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    public static void loadImg(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /** The placeholder also shows when the load fails, e.g. for an empty URL. */
    public static void loadImg(Context context, Object model, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }
}
