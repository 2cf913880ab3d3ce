/*
 * Sets up Glide for the whole app: it registers the ".en" loader and sets the view-tag id and
 * default decode format.
 */
package com.welrozo.tv.player.app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.qiuju.app.R;

import java.nio.ByteBuffer;

public class DeGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend puts this factory ahead of Glide's built-in String loaders, so accepted strings
        // reach it first.
        registry.prepend(String.class, ByteBuffer.class, new ByteBufferModelLoader.ByteBufferModelLoaderFactory());

    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        com.bumptech.glide.request.target.ViewTarget.setTagId(R.id.glide_custom_view_target_tag);
        // RGB_565 uses 2 bytes per pixel, not ARGB_8888's 4, and drops alpha.
        builder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565));
    }
}
