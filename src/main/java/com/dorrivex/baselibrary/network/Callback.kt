package com.dorrivex.baselibrary.network

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * RxJava3 回调接口
 */
interface Callback<T> : Observer<T> {

    /**
     * 开始
     */
    fun onStart()

    /**
     * 结束
     */
    fun onFinish()

    override fun onSubscribe(d: Disposable)

    /**
     * 请求完成[onSuccess] | [onComplete] , [onComplete] 必执行
     */
    override fun onComplete()

    /**
     * 请求成功
     */

    override fun onNext(t: T)

    /**
     * 请求失败
     */
    override fun onError(e: Throwable)


    /**
     * 请求成功(可接受null)
     * @param obj T?
     */
    fun onSuccess(obj: T?)

    /**
     * 失败, StatusCode的异常
     */
    fun onApiException(e: ApiException)

}
