/*
 * Serves the update library's file downloads through OkHttpUtils. A GET request streams its
 * response into the file name under path. The library callback hears start first, then progress,
 * then either the error or the saved File.
 */
package com.welrozo.tv.player.app.utils;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import okhttp3.Request;
import okhttp3.Call;

import java.io.File;

public class UpdateDownloader implements IUpdateHttpService {

    public UpdateDownloader() {
        this(false);
    }

    public UpdateDownloader(boolean https) {

    }

    @Override
    public void download(String url, String path, String name, final IUpdateHttpService.DownloadCallback callback) {
        // The URL doubles as the request tag, so passing it to OkHttpUtils cancelTag can stop this
        // download.
        com.zhy.http.okhttp.OkHttpUtils.get().url(url).tag(url).build().execute(new com.zhy.http.okhttp.callback.FileCallBack(path, name) {
            @Override
            public void inProgress(float progress, long total, int id) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onBefore(Request request, int id) {
                // super.onBefore runs first so the base callback finishes its own setup before
                // onStart is reported.
                super.onBefore(request, id);
                callback.onStart();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onSuccess(response);
            }
        });
    }
}
