// Stand-in for okhttputils (com.zhy:okhttputils), which Maven Central does not serve: runs a request on OkHttp 3
// and reports to the Callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final int id = 0;
        OkHttpUtils.runOnUiThread(() -> callback.onBefore(request, id));
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    OkHttpUtils.runOnUiThread(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(final Callback<?> callback, final Call call, final Exception e, final int id) {
        OkHttpUtils.runOnUiThread(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
