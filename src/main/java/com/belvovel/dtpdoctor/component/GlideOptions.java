package com.belvovel.dtpdoctor.component;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override narrows the return type to GlideOptions so chained calls keep this type. Each one
 * casts the result of super. GlideRequestManager.o converts plain RequestOptions into this class,
 * which keeps stored options of this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * super.clone copies the runtime class, so the copy is a GlideOptions and can be changed
     * without touching this instance.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideOptions j() {
        return (GlideOptions) super.j();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions l(int errorId) {
        return (GlideOptions) super.l(errorId);
    }

    @Override
    public GlideOptions m() {
        return (GlideOptions) super.m();
    }

    /**
     * Unlike the others, this returns this after calling super rather than casting its result, so
     * callers always get the same instance back.
     */
    @Override
    public GlideOptions V() {
        super.V();
        return this;
    }

    @Override
    public GlideOptions W() {
        return (GlideOptions) super.W();
    }

    @Override
    public GlideOptions X() {
        return (GlideOptions) super.X();
    }

    @Override
    public GlideOptions Y() {
        return (GlideOptions) super.Y();
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions c0(int placeholderId) {
        return (GlideOptions) super.c0(placeholderId);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Generic over the option's value type, so the value must match the Option's type argument at
     * compile time.
     */
    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions l0(boolean skipMemoryCache) {
        return (GlideOptions) super.l0(skipMemoryCache);
    }

    @Override
    public GlideOptions m0(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.m0(transformation);
    }

    @Override
    public GlideOptions q0(boolean isTransformationRequired) {
        return (GlideOptions) super.q0(isTransformationRequired);
    }

    /**
     * Merges the given options into this one and returns GlideOptions, whatever the runtime type
     * of the argument.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    public GlideOptions e() {
        return (GlideOptions) super.e();
    }
}
