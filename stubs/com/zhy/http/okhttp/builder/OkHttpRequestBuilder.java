// Stand-in for okhttputils (com.zhy:okhttputils), which Maven Central does not serve: request builder base.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public abstract RequestCall build();
}
