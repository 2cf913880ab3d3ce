/*
 * Extends Glide's RequestManager so that the builders it creates are AppRequestBuilder and the
 * options it stores are AppRequestOptions. as() is the one place a builder is constructed. The
 * other overrides call the parent and cast its result, which relies on the parent producing its
 * builders through as(). Stored options pass through setRequestOptions, which converts plain
 * RequestOptions.
 */
package com.dorrivex.baselibrary.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances and keeps its
 * request options as {@link AppRequestOptions}.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Wraps options that are not yet {@link AppRequestOptions} before storing them.
     */
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options already of the app type are stored as given, and any other RequestOptions are
        // copied onto a fresh AppRequestOptions via apply, so options stored through here are
        // always AppRequestOptions.
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(toSet));
        }
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // Passes this manager as the builder's owner, along with the inherited glide and context
        // fields; the casts in the methods below depend on this override.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<GifDrawable> asGif() {
        return (AppRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Drawable drawable) {
        return (AppRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

}
