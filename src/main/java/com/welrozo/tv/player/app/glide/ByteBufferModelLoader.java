/*
 * Registers a way for Glide to load strings ending in ".en" as ByteBuffer data, with a cache key
 * built from the URL and a RemoteByteBufferFetcher that reads that URL; the nested factory gives
 * Glide's registry a fresh loader on each build.
 */
package com.welrozo.tv.player.app.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.ByteBuffer;

public class ByteBufferModelLoader implements ModelLoader<String, ByteBuffer> {

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(String url, int width, int height, Options options) {
        // Only the URL makes up the cache key, so the same URL shares one cache entry at every
        // width and height.
        return new ModelLoader.LoadData<ByteBuffer>(new ObjectKey(url), new RemoteByteBufferFetcher(url));
    }

    @Override
    public boolean handles(String url) {
        // 只处理以 .en 结尾的地址
        return url.endsWith(".en");

    }

    public static class ByteBufferModelLoaderFactory implements ModelLoaderFactory<String, ByteBuffer> {
        @Override
        public ModelLoader<String, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteBufferModelLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
