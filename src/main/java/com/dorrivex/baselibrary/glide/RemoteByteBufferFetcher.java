/*
 * Downloads a URL with OkHttp and hands the whole body to Glide as one ByteBuffer. loadData
 * enqueues an asynchronous call. On OkHttp's callback thread, the body stream is read through
 * StreamReader and reported with onDataReady, or a network error is reported with onLoadFailed.
 * cancel only sets a flag, and loadData checks it before it starts.
 */
package com.dorrivex.baselibrary.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.dorrivex.baselibrary.io.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Describe:以bytebuffer方法加载
 */
public class RemoteByteBufferFetcher implements DataFetcher<ByteBuffer> {

    /**
     * volatile so that a cancel() made on another thread is seen by loadData.
     */
    private volatile boolean cancelled;

    private String url;

    public RemoteByteBufferFetcher(String url) {
        this.url = url;
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public void loadData(Priority priority, final DataCallback<? super ByteBuffer> callback) {
        // If cancel came before loading started, no request is made and no callback is invoked.
        if (cancelled)
            return;

        OkHttpClient client = new OkHttpClient();

        Request.Builder builders = new Request.Builder();
        builders.url(url);
        Request request = builders.build();

        try {
            // enqueue returns at once, so loadData itself never calls the callback; results arrive
            // later on OkHttp's thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    InputStream is = response.body().byteStream();//得到服务器返回的流
                    StreamReader streamReader = new StreamReader();
                    // 将流转化成byte[] 调用callback,告诉成功了
                    ByteBuffer byteBuffer = ByteBuffer.wrap(streamReader.readBytes(is));
                    // The buffer wraps the full byte array read from the body, with position 0 and
                    // limit equal to its length.
                    callback.onDataReady(byteBuffer);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onLoadFailed(e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
