package com.belvovel.dtpdoctor.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * as is overridden so builders come out as GlideRequestBuilder. The casts in b, c, d and the load
 * methods hold only while the superclass obtains its builders through as.
 */
public class GlideRequestManager extends RequestManager {


    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passes this manager and the superclass fields a and b to the package-private
        // constructor. The unchecked warning is suppressed for the generic result.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> b() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }

    @Override
    public GlideRequestBuilder<Drawable> c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    public GlideRequestBuilder<GifDrawable> d() {
        return (GlideRequestBuilder<GifDrawable>) super.d();
    }


    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    /**
     * Options that are not already GlideOptions are copied into a new GlideOptions through apply.
     * The stored options are therefore always that type.
     */
    @Override
    protected void o(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.o(toSet);
        } else {
            super.o(new GlideOptions().apply(toSet));
        }
    }

}
