// Stands in for the Banner library's com.youth.banner.loader.ImageLoader: the abstract loader a banner calls to draw each page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
