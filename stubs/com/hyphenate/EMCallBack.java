// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: result callback.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
