/*
 * Static helpers that each build a RequestOptions, load a URL through GlideUtil and
 * GlideRequestBuilder.apply, and start the load into an ImageView. They differ only in
 * placeholder, error image and transformation.
 */
package com.belvovel.dtpdoctor.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.widget.RoundedCornerTransformation;

public class ImageLoader2 {

    /**
     * Default drawable used as the placeholder by loadImage and loadRoundedImage.
     */
    public static final int placeholderId = R.drawable.logo_default;

    /**
     * The same drawable serves as both placeholder and error image.
     */
    public static final int errorId = placeholderId;


    /**
     * Each loader reads DiskCacheStrategy.ALL on its own, so a change here leaves the other methods
     * unchanged.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderId)
                .error(errorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // with(context) casts to GlideRequestManager, and load(url) returns a
        // GlideRequestBuilder<Drawable> into which these options are merged.
        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }


    /**
     * resId is used both as placeholder and as error image, together with circleCrop().
     */
    public static void loadImageWithRes(Context context, String url, ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions()
                .placeholder(resId)
                .error(resId)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView, int distance) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderId)
                .error(errorId)
                .centerInside();

        // transform replaces the centerInside set above, so CenterInside is repeated inside the
        // MultiTransformation. That transformation runs in order: CenterInside first, then
        // RoundedCornerTransformation(distance).
        RequestOptions requestOptions = options.transform(new MultiTransformation<>(new CenterInside(), new RoundedCornerTransformation(distance)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideUtil.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadCenterCropImage(Context context, String url, ImageView imageView) {

        // No placeholder or error image is set here, unlike every other loader.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * resId again serves as both placeholder and error image, alongside centerCrop().
     */
    public static void loadCenterCropImageWithRes(Context context, String url, ImageView imageView, int resId) {

        // Putting centerCrop before placeholder does not matter, since each setter changes a
        // separate option.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(resId)
                .error(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

}
