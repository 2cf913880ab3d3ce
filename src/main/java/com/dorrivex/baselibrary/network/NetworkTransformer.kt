/*
 * Wraps an Observable of BaseBean so that it runs on the io scheduler, delivers on the main thread
 * and emits only the inner data. At subscribe it checks connectivity and optionally shows a
 * progress dialog. Two predicates then throw on a non-SUCCESS code or on null data. doFinally
 * hides the dialog and calls onRequestFinish when the stream terminates or is disposed.
 */
package com.dorrivex.baselibrary.network

import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.utils.NetworkUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 网络请求 config 显示, 还可加校验, 校验数据
 *
 * @param <T> 实体
 */
class NetworkTransformer<T>(mView: BaseView?, private val showLoading: Boolean = false, val isConfigStatus: Boolean = true) :
    ObservableTransformer<BaseBean<T>, T> {

    private val mView: BaseView

    init {
        // A null view fails at construction, so apply can use mView without null checks.
        if (mView == null) {
            throw  RuntimeException("IBaseDisplay is not NULL")
        }
        this.mView = mView
    }

    override fun apply(upstream: Observable<BaseBean<T>>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                if (!NetworkUtils.isConnected(mView.getCtx())) {
                    throw Throwable("请检查网络") // 经 doOnError 显示，回调收到 onError 和 onFinish
                } else if (showLoading) {
                    mView.showProgressDialog()
                }
            }
            .doFinally {
                if (showLoading) {
                    mView.hideProgressDialog()
                }
                mView.onRequestFinish()
            }
            .filter(filterData())
            .filter(checkInnerData())
            .map { bean -> bean.data }
            .doOnError { throwable ->
                if (throwable !is RxJava3NullException) {
                    // RxJava3NullException is skipped here, so null data reaches the subscriber's
                    // onError without an error display.
                    mView.showError(throwable, isConfigStatus)
                }
            }
            .compose(mView.bindToLifecycle())
    }

    /**
     * 校验状态码, 不是 [BaseBean.SUCCESS] 时抛出 [ApiException]
     */
    fun <T> filterData(): Predicate<in BaseBean<T>> {
        return Predicate<BaseBean<T>> { bean ->
            if (bean.code != BaseBean.SUCCESS) {
                // A null msg becomes an empty string for ApiException.
                throw ApiException(bean.code, bean.msg ?: "")
            }
            // The predicate never returns false; it either passes the bean or throws.
            true
        }
    }

    /**
     * data 为 null 时抛出 [RxJava3NullException]
     */
    fun <T> checkInnerData(): Predicate<in BaseBean<T>> {
        return Predicate<BaseBean<T>> { bean ->
            if (bean.data == null) {
                // This throws before map because RxJava3 cannot emit a null value.
                throw RxJava3NullException()
            }
            true
        }
    }
}
