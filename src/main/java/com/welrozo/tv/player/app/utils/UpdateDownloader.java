package com.welrozo.tv.player.app.utils;

import com.xuexiang.xupdate.g.e_2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateDownloader implements e_2 {

    public UpdateDownloader() {
        this(false);
    }

    public UpdateDownloader(boolean https) {

    }

    @Override
    public void a(String url, String path, String name, final e_2.a callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        new OkHttpClient().newCall(new Request.Builder().url(url).tag(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(path);
                if (!dir.exists()) dir.mkdirs();
                File file = new File(dir, name);
                try (ResponseBody body = response.body(); InputStream in = body.byteStream()) {
                    if (!response.isSuccessful()) throw new IOException("request failed, response code " + response.code());
                    long total = body.contentLength(), sum = 0;
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            sum += n;
                            float progress = sum * 1.0f / total;
                            main.post(() -> callback.a(progress, total));
                        }
                    }
                    main.post(() -> callback.b(file));
                } catch (IOException e) {
                    main.post(() -> callback.onError(e));
                }
            }
        });
    }
}
