package com.welrozo.tv.player.app.glide;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.j_2;
import com.qiuju.app.R;

import java.nio.ByteBuffer;

public class DeGlideModule extends com.bumptech.glide.p.a {

    @Override
    public void a(Context context, e_2 glide, j_2 registry) {
        registry.o(String.class, ByteBuffer.class, new ByteBufferModelLoader.ByteBufferModelLoaderFactory());

    }

    @Override
    public void b(Context context, f_2 builder) {
        com.bumptech.glide.r.j.j_2.o(R.id.glide_custom_view_target_tag);
        builder.b(new com.bumptech.glide.r.f_2().l(com.bumptech.glide.load.b.PREFER_RGB_565));
    }
}
