// Stands in for the base library com.yang.base: hand-written GlideApp (no annotation processor), on Glide 4.8.
package com.yang.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/** GlideApp.with(ctx).load(x)[.centerCrop()][.error(res)].into(view) */
public final class GlideApp {
    private final RequestManager mManager;
    private Object mModel;
    private RequestOptions mOptions = new RequestOptions();

    private GlideApp(RequestManager manager) {
        mManager = manager;
    }

    /**
     * Only load, centerCrop and error can be chained here. Glide's generated GlideApp returns
     * GlideRequests, and its load gives a GlideRequest that offers every RequestOptions call.
     */
    public static GlideApp with(Context context) {
        return new GlideApp(Glide.with(context));
    }

    public GlideApp load(Object model) {
        mModel = model;
        return this;
    }

    public GlideApp centerCrop() {
        mOptions = mOptions.centerCrop();
        return this;
    }

    public GlideApp error(int resId) {
        mOptions = mOptions.error(resId);
        return this;
    }

    public void into(ImageView imageView) {
        mManager.load(mModel).apply(mOptions).into(imageView);
    }
}
