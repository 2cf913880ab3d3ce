/*
 * Configures Glide for the whole app. applyOptions sets the view tag id Glide uses and makes
 * RGB_565 the default decode format. registerComponents adds UrlByteBufferLoader, so String models
 * that it handles are fetched as a ByteBuffer through RemoteByteBufferFetcher.
 */
package com.dorrivex.baselibrary.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.dorrivex.baselibrary.R;

import java.nio.ByteBuffer;

public class DeGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //给Glide使用单独的view tag id
        ViewTarget.setTagId(R.id.glide_custom_view_target_tag);
        //默认以RGB_565解码
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend, unlike append, makes Glide try this loader before its built-in String loaders,
        // and handles() decides which strings it takes.
        registry.prepend(String.class, ByteBuffer.class, new UrlByteBufferLoader.Factory());
    }

}
