// Stand-in for lzy ImagePicker com.lzy.imagepicker.loader.ImageLoader.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Supplied by the app (GlideImageLoader): draws an image file into a view.
 */
public interface ImageLoader {

    /** thumbnails: folder covers, grid cells, preview pages */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);
}
