/*
 * Downloads an image URL with a plain HTTP GET and gives Glide the whole response body as one
 * ByteBuffer. Glide calls loadData to start the fetch on its own thread, and the download blocks
 * that thread until it finishes. cancel only sets a flag, and loadData checks that flag once
 * before it opens the connection. A failed read goes to onLoadFailed and a completed read goes to
 * onDataReady.
 */
package com.welrozo.tv.player.app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.dorrivex.baselibrary.io.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

public class RemoteByteBufferFetcher implements DataFetcher<ByteBuffer> {
    private String url;

    /**
     * Volatile, so a cancel() made on another thread is seen by loadData.
     */
    private volatile boolean cancelled;

    public RemoteByteBufferFetcher(String url) {
        this.url = url;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public void cleanup() {
        // 不需要
    }

    @Override
    public void cancel() {
        // 需要一个变量标志，中断时的状态
        cancelled = true;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
        // This is the only check of the flag, so a cancel that arrives after this point does not
        // stop the download or the callback.
        if (cancelled) {
            return;
        }

        try {
            URL ul = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) ul.openConnection();
            conn.setRequestMethod("GET");
            // Connecting and reading are each allowed 8000 ms, and a timeout arrives as an
            // IOException that the catch reports to onLoadFailed.
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            InputStream is = conn.getInputStream();
            // The whole body is read into memory first, so the wrapped buffer starts at position 0
            // with its limit set to the body length.
            ByteBuffer buffer = ByteBuffer.wrap(new StreamReader().readBytes(is));
            callback.onDataReady(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onLoadFailed(e);
        }
    }

    @Override
    public com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.REMOTE;
    }
}
