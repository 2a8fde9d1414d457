package com.belvovel.dtpdoctor.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belvovel.dtpdoctor.common.R;
import com.belvovel.dtpdoctor.widget.RoundedCornerTransformation;

public class ImageLoader2 {

    /**
     * The same drawable serves as placeholder and as error image for the default loaders.
     */
    public static final int placeholderId = R.drawable.logo_default;

    public static final int errorId = placeholderId;


    /**
     * Each loader reads DiskCacheStrategy.a on its own, so a change here leaves the other methods
     * unchanged.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .c0(placeholderId)
                .l(errorId)
                .diskCacheStrategy(DiskCacheStrategy.a);

        // Uses the Context form of GlideUtil.with, so the request lifetime follows whatever Glide
        // derives from that context.
        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }


    /**
     * resId is used both as placeholder and as error image, together with e().
     */
    public static void loadImageWithRes(Context context, String url, ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions()
                .c0(resId)
                .l(resId)
                .e()
                .diskCacheStrategy(DiskCacheStrategy.a);

        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * distance is passed unchanged to RoundedCornerTransformation.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int distance) {
        RequestOptions options = new RequestOptions()
                .c0(placeholderId)
                .l(errorId)
                .d();

        RequestOptions requestOptions = RequestOptions.r0(new RoundedCornerTransformation(distance))
                .diskCacheStrategy(DiskCacheStrategy.a);

        GlideUtil.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * No placeholder or error image is set, so the view keeps its current content until the load
     * finishes.
     */
    public static void loadCenterCropImage(Context context, String url, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .c()
                .diskCacheStrategy(DiskCacheStrategy.a);

        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

    /**
     * resId again serves as both placeholder and error image, alongside c().
     */
    public static void loadCenterCropImageWithRes(Context context, String url, ImageView imageView, int resId) {

        RequestOptions options = new RequestOptions()
                .c()
                .c0(resId)
                .l(resId)
                .diskCacheStrategy(DiskCacheStrategy.a);

        GlideUtil.with(context)
                .load(url)
                .apply(options)
                .into(imageView);

    }

}
