package com.welrozo.tv.player.app.glide;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.n.d_2;
import com.welrozo.tv.player.app.utils.ByteBufferReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

public class RemoteByteBufferFetcher implements d_2<ByteBuffer> {
    private String url;

    private volatile boolean cancelled;

    public RemoteByteBufferFetcher(String url) {
        this.url = url;
    }

    @Override
    public Class<ByteBuffer> a() {
        return ByteBuffer.class;
    }

    @Override
    public void b() {
        // 不需要
    }

    @Override
    public void cancel() {
        // 需要一个变量标志，中断时的状态
        cancelled = true;
    }

    @Override
    public void d(i_2 priority, d_2.a<? super ByteBuffer> callback) {
        if (cancelled) {
            return;
        }

        try {
            URL ul = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) ul.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            InputStream is = conn.getInputStream();
            ByteBuffer buffer = new ByteBufferReader().read(is);
            callback.e(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public com.bumptech.glide.load.a getDataSource() {
        return com.bumptech.glide.load.a.REMOTE;
    }
}
