/*
 * Glide model loader that accepts String URLs whose path ends in .en, ignoring any query string.
 * For each one it builds a RemoteByteBufferFetcher, keyed for caching by the URL string itself.
 */
package com.dorrivex.baselibrary.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.nio.ByteBuffer;

/**
 * Describe:自定义以bytebuffer形式加载
 */
public class UrlByteBufferLoader implements ModelLoader<String, ByteBuffer> {

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(String model, int width, int height, Options options) {
        // The key is the whole string including the query, so URLs that differ only in their query
        // are cached separately.
        ObjectKey key = new ObjectKey(model);

        return new ModelLoader.LoadData<>(key, new RemoteByteBufferFetcher(model));
    }

    @Override
    public boolean handles(String s) {
        if (s.endsWith(".en"))//后缀
            return true;

        // Example: "a/b.en?t=1" splits into "a/b.en" and "t=1", and the first part ends with .en,
        // so true is returned. "a/b.png?x=1" fails both checks.
        if (s.split("\\?").length > 1)
            return s.split("\\?")[0].endsWith(".en");//去掉查询参数后判断后缀

        return false;
    }

    public static class Factory implements ModelLoaderFactory<String, ByteBuffer> {

        @Override
        public ModelLoader<String, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new UrlByteBufferLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
