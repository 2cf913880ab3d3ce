// Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat), which Maven Central does not serve: result callback with a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
