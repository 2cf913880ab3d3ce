// Stand-in for XUpdate 2.x (com.github.xuexiangjys:XUpdate), which Maven Central does not serve: the network hook
// the app implements (utils.UpdateDownloader).
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
