/*
 * Caches one Retrofit service and rebuilds it whenever the stored base address differs from the
 * one it was built with. getService is synchronized, so concurrent callers share a single
 * instance.
 */
package com.welrozo.tv.player.app.api

import com.dorrivex.baselibrary.io.SpHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 持有者：基础地址取 SP `host_url`，每个请求头带上 SP `token`；`host_url` 变了就重建。
 * 请求同步执行，线程由 NetworkTransformer 的 subscribeOn(io) 决定。
 */
object ApiManager {

    const val DEFAULT_HOST = "https://api.sportslive.example/excuse/"

    private var host: String? = null
    private var service: ApiService? = null

    @JvmStatic
    @Synchronized
    fun getService(): ApiService {
        val url: String = SpHelper.get("host_url", DEFAULT_HOST)
        if (service == null || url != host) {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token: String? = SpHelper.get("token", "")
                val request = chain.request().newBuilder()
                if (!token.isNullOrEmpty()) request.header("token", token)
                chain.proceed(request.build())
            }.build()
            service = Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build().create(ApiService::class.java)
            host = url
        }
        return service!!
    }
}
