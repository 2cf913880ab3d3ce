package com.dorrivex.baselibrary.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls keep returning {@link AppRequestBuilder}.
 *
 * @param <TranscodeType> The type of data that the resource should be transcoded to.
 */
public class AppRequestBuilder<TranscodeType> extends
        RequestBuilder<TranscodeType> implements Cloneable {
    AppRequestBuilder(Glide glide, RequestManager requestManager,
                      Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    @Override
    public AppRequestBuilder<TranscodeType> r0(
            RequestListener<TranscodeType> requestListener) {
        super.r0(requestListener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
        return (AppRequestBuilder<TranscodeType>) super.apply(o);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.k(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> format(DecodeFormat strategy) {
        return (AppRequestBuilder<TranscodeType>) super.format(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public AppRequestBuilder<TranscodeType> R() {
        return (AppRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public AppRequestBuilder<TranscodeType> X() {
        return (AppRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b0(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.b0(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(
            Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(
            float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k0(boolean useUnlimitedSourceGeneratorsPool) {
        return (AppRequestBuilder<TranscodeType>) super.k0(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l0(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.l0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> p0(Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.p0(transformations);
    }

    @Override
    public AppRequestBuilder<TranscodeType> q0(boolean retain) {
        return (AppRequestBuilder<TranscodeType>) super.q0(retain);
    }
}
