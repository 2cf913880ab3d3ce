/*
 * Narrows Glide's RequestBuilder so that the overridden chained calls return AppRequestBuilder
 * instead of the parent type, letting callers stay on this type through a whole chain. Each
 * override delegates to the parent and then either casts the parent's result or returns this.
 * AppRequestManager.as creates the instances, and the manager's asBitmap, asDrawable, asGif and
 * load methods cast their results to this type. The class holds no state of its own; every setting
 * lives in the parent.
 */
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
    /**
     * Package-private, so only classes in this package, such as AppRequestManager.as, can create a
     * builder; the transcode class fixes the type the loaded resource is converted to.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager,
                      Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * Calls the parent only to register the listener and then returns this same instance, ignoring
     * whatever the parent returned, so the listener and later chained calls act on one builder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> addListener(
            RequestListener<TranscodeType> requestListener) {
        super.addListener(requestListener);
        return this;
    }

    /**
     * The cast holds when the parent returns this builder or a clone of it, because a copy made
     * through Object.clone keeps the runtime class AppRequestBuilder; the same reasoning covers
     * each casting override below.
     */
    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
        return (AppRequestBuilder<TranscodeType>) super.apply(o);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    /**
     * Narrows the covariant clone so a copy can be configured further as AppRequestBuilder; this
     * class adds no fields, so there is nothing extra to copy.
     */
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
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> format(DecodeFormat strategy) {
        return (AppRequestBuilder<TranscodeType>) super.format(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    /**
     * Like load(Object) and load(String) below, this returns this rather than casting the parent's
     * result, so the model is set on this builder and the chain continues on it.
     */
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
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The shared type parameter Y makes the compiler check the value against the option's declared
     * type, e.g. an Option<Integer> accepts only an Integer.
     */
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
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Hands all given transformations to the parent in a single call, unlike the single-argument
     * overload above.
     */
    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }
}
