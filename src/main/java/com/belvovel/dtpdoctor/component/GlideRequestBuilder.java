package com.belvovel.dtpdoctor.component;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Narrows every chained call to GlideRequestBuilder so callers of GlideUtil keep the custom type.
 * The constructors are package-private: only GlideRequestManager.as and y0 in this package create
 * instances.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copy constructor that takes settings from an existing builder and changes the transcode
     * type. y0 uses it to produce a File builder.
     */
    GlideRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh builder tied to a request manager. The manager's as method supplies all four
     * arguments.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * Returns this after calling super instead of casting its result, so the chain stays on the
     * same builder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> r0(RequestListener<TranscodeType> targetListener) {
        super.r0(targetListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(o);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d() {
        return (GlideRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * A new public name that wraps h() and casts its result. It does not override anything.
     */
    public GlideRequestBuilder<TranscodeType> asFileResource() {
        return (GlideRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l(int errorId) {
        return (GlideRequestBuilder<TranscodeType>) super.l(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    /**
     * Builds a File-typed copy of this builder, then applies RequestBuilder.O to that copy. This
     * builder's own options are left alone.
     */
    @Override
    protected GlideRequestBuilder<File> y0() {
        return new GlideRequestBuilder<File>(File.class, this).apply(RequestBuilder.O);
    }

    /**
     * A public alias for G0. Listeners added here go through G0, while r0 is overridden separately
     * above.
     */
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.G0(requestListener);
    }

    /**
     * Load methods for File, Object and String return this after calling super. The Integer form
     * casts instead; both give back a GlideRequestBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(File model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer o) {
        return (GlideRequestBuilder<TranscodeType>) super.load(o);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J0(Object o) {
        super.J0(o);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(placeholderId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The value type must match the Option's type parameter, just as in GlideOptions.set.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option,
                                                      Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key signature) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.m0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q0(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.q0(isTransformationRequired);
    }
}
