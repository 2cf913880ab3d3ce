// Stand-in for XUpdate 2.x (com.github.xuexiangjys:XUpdate), which Maven Central does not serve: a download goes
// through the IUpdateHttpService given to XUpdate, into the apk cache folder (the app's cache folder by default).
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdateManager {
    private final Context context;
    private final String apkCacheDir;

    private UpdateManager(Builder builder) {
        context = builder.context;
        apkCacheDir = builder.apkCacheDir != null ? builder.apkCacheDir : context.getCacheDir().getPath();
    }

    public void download(String downloadUrl, final OnFileDownloadListener listener) {
        IUpdateHttpService service = XUpdate.get().getIUpdateHttpService();
        if (service == null || downloadUrl == null || downloadUrl.isEmpty()) {
            listener.onError(new IllegalStateException(service == null ? "no IUpdateHttpService set" : "empty download url"));
            return;
        }
        String name = Uri.parse(downloadUrl).getLastPathSegment();
        service.download(downloadUrl, apkCacheDir, name == null || name.isEmpty() ? "update.apk" : name,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        listener.onProgress(progress, total);
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener.onCompleted(file)) {
                            _XUpdate.startInstallApk(context, file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder apkCacheDir(String dir) {
            apkCacheDir = dir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
