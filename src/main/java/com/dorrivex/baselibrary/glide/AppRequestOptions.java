package com.dorrivex.baselibrary.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls keep returning {@link AppRequestOptions}.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> o) {
        return (AppRequestOptions) super.apply(o);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions j(int resourceId) {
        return (AppRequestOptions) super.j(resourceId);
    }

    @Override
    public AppRequestOptions k(Drawable drawable) {
        return (AppRequestOptions) super.k(drawable);
    }

    @Override
    public AppRequestOptions format(DecodeFormat strategy) {
        return (AppRequestOptions) super.format(strategy);
    }

    @Override
    public AppRequestOptions P() {
        super.P();
        return this;
    }

    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    public AppRequestOptions R() {
        return (AppRequestOptions) super.R();
    }

    @Override
    public AppRequestOptions X() {
        return (AppRequestOptions) super.X();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions b0(int resourceId) {
        return (AppRequestOptions) super.b0(resourceId);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestOptions k0(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestOptions) super.k0(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public AppRequestOptions l0(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.l0(transformation);
    }

    @Override
    @SafeVarargs
    public final AppRequestOptions p0(Transformation<Bitmap>... transformations) {
        return (AppRequestOptions) super.p0(transformations);
    }

    @Override
    public AppRequestOptions q0(boolean retain) {
        return (AppRequestOptions) super.q0(retain);
    }
}
