// Stand-in for XUpdate 2.x (com.github.xuexiangjys:XUpdate), which Maven Central does not serve: download listener.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** @return true to let XUpdate start the install itself */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
