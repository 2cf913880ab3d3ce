package com.welrozo.tv.player.app.glide;

import com.bumptech.glide.load.j_2;
import com.bumptech.glide.load.p.n;
import com.bumptech.glide.load.p.o;
import com.bumptech.glide.load.p.r;
import com.bumptech.glide.s.c_2;

import java.nio.ByteBuffer;

public class ByteBufferModelLoader implements n<String, ByteBuffer> {

    @Override
    public n.a<ByteBuffer> b(String url, int width, int height, j_2 options) {
        return new n.a<ByteBuffer>(new c_2(url), new RemoteByteBufferFetcher(url));
    }

    @Override
    public boolean a(String url) {
        // 只处理以 .en 结尾的地址
        return url.endsWith(".en");

    }

    public static class ByteBufferModelLoaderFactory implements o<String, ByteBuffer> {
        @Override
        public n<String, ByteBuffer> b(r multiFactory) {
            return new ByteBufferModelLoader();
        }
    }
}
