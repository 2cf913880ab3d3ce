/*
 * Maps RxJava3 observer events onto the Callback hooks: subscribing calls onStart, each item goes
 * to onSuccess, and completion calls onFinish.
 */
package com.dorrivex.baselibrary.network

import com.dorrivex.baselibrary.base.BaseView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * RxJava3 回调
 */
abstract class RxCallback<T> : Callback<T> {

    private lateinit var mView: BaseView

    override fun onStart() {
        // 子类实现.
    }

    override fun onFinish() {
        // 子类实现.
    }

    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    override fun onApiException(e: ApiException) {
        // 子类实现.
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(t: Throwable) {
        // RxJava3 disallows null items, so this exception becomes onSuccess(null); errors of other
        // types reach no hook.
        if (t is RxJava3NullException) {
            onSuccess(null)
        } else if (t is ApiException) {
            onApiException(t)
        }
        // Errors still end in onFinish.
        onComplete()
    }

    override fun onComplete() {
        onFinish()
    }
}
