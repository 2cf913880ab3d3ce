/*
 * Supplies a base fragment that creates its presenter by reflection from its own first generic
 * type argument, attaches it once the view exists and detaches it when the view is destroyed. The
 * lifecycle sets the order: onAttach stores the host, onCreateView inflates getLayoutId(), and
 * onViewCreated calls initPresenter before initFragmentData, so subclasses can already use
 * presenter inside initFragmentData. Errors reported through showError go to handleError. There
 * they either take the overridable showErrorMessage/showApiError path or show a fixed toast for
 * each exception type. Progress dialogs are passed on to the host when it is a BaseActivity.
 */
package com.dorrivex.baselibrary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParseException
import com.dorrivex.baselibrary.R
import com.dorrivex.baselibrary.network.ApiException
import com.dorrivex.baselibrary.utils.ReflectUtils
import com.dorrivex.baselibrary.io.ToastUtils
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseFragment<out P : IBasePresenter> : com.trello.rxlifecycle4.components.support.RxFragment(), BaseView {
    private var context: Context? = null
    private var activity: AppCompatActivity? = null
    open fun isEventEnabled(): Boolean = false
    var presenter: @UnsafeVariance P? = null
        private set

    /**
     * Reads the first type argument of the direct generic superclass. It gives null when the
     * concrete class extends a non-generic subclass, because genericSuperclass is then not a
     * ParameterizedType, or when the argument is itself a parameterized type rather than a Class.
     */
    fun createPresenter(): P? {
        val t = javaClass.genericSuperclass
        if (t is ParameterizedType) {
            val parameterized = t.actualTypeArguments
            if (parameterized.isNotEmpty()) {
                // The elvis return leaves the whole function with null when the argument is not a
                // plain Class.
                return ReflectUtils.newInstance<P>(parameterized[0] as? Class<*> ?: return null)
            }
        }
        return null
    }

    protected fun initPresenter() {
        presenter = createPresenter()
        presenter?.attachView(this@BaseFragment)
    }

    /**
     * Unlike the progress methods below, this casts without checking, so calling it requires a
     * BaseActivity host.
     */
    override fun getBaseActivity(): BaseActivity<*> = getActivity() as BaseActivity<*>

    /**
     * Returns the host stored in onAttach, so it is null until the first attach.
     */
    override fun getCtx(): Context? = activity

    protected val attachedContext: Context?
        get() {
            return context
        }

    /**
     * Hook that runs after showErrorMessage has shown its toast. It is empty here, and
     * BaseLazyFragment uses it to show its error layout.
     */
    open fun onErrorDismissed() {

    }

    open fun showErrorMessage(t: Throwable) {
        ToastUtils.show(t.message)
        onErrorDismissed()
    }

    open fun showApiError(e: ApiException) {
        showErrorMessage(e)
    }

    override fun showProgressDialog() {
        if (getActivity() is BaseActivity<*>) {
            (getActivity() as BaseActivity<*>).showProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        if (getActivity() is BaseActivity<*>) {
            (getActivity() as BaseActivity<*>).hideProgressDialog()
        }
    }

    override fun onRequestFinish() {

    }

    /**
     * With guess true the error goes to the overridable showErrorMessage/showApiError path. With
     * guess false only a toast is shown and onErrorDismissed does not run.
     */
    override fun showError(throwable: Throwable, guess: Boolean) {
        handleError(throwable, guess)
    }

    /**
     * 开启Activity
     */
    fun openActivity(cls: Class<out Activity>) {
        startActivity(Intent(getActivity(), cls))
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the host to be an AppCompatActivity; any other host makes this cast throw.
        activity = context as AppCompatActivity
        this.context = context
        super.onAttach(context as Activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initFragmentData runs, because subclasses load data
        // there.
        initPresenter()
        initFragmentData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for LOGIN_REQUEST_CODE is handled. A missing extra or null data gives
        // loginEvent 0.
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            val loginEvent: Int = data?.getIntExtra(LOGIN_EVENT_KEY, 0) ?: 0
            onLoginResult(loginEvent)
        }
    }

    protected fun onLoginResult(loginEvent: Int) {

    }

    protected abstract fun initFragmentData()

    /**
     * Network failures, parse failures and ApiException each get their own branch, and anything
     * else falls through to the message toast. With guess on, an ApiException goes to
     * showApiError, which by default also ends in showErrorMessage.
     */
    private fun handleError(t: Throwable, guess: Boolean) {
        when (t) {
            is ConnectException -> {    //连接失败，服务器异常
                if (guess) {
                    showErrorMessage(t)
                } else {
                    ToastUtils.show(getString(R.string.base_connect_failed))
                }
            }
            is UnknownHostException -> {    //无法访问服务器
                if (guess) {
                    showErrorMessage(t)
                } else {
                    ToastUtils.show(getString(R.string.base_request_serve_failed))
                }
            }
            is SocketTimeoutException -> {
                if (guess) {
                    showErrorMessage(t)
                } else {
                    ToastUtils.show(getString(R.string.base_socket_timeout))
                }
            }
            is JsonParseException -> {
                if (guess) {
                    showErrorMessage(t)
                } else {
                    ToastUtils.show(getString(R.string.base_parse_failed))
                }
                // Only parse failures print their stack trace, in both branches.
                t.printStackTrace()
            }
            is ApiException -> {
                if (guess) {
                    showApiError(t)
                } else {
                    ToastUtils.show(t.message)
                }
            }
            else -> {
                if (guess) {
                    showErrorMessage(t)
                } else {
                    ToastUtils.show(t.message)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached but not cleared; the next onViewCreated replaces it with a new
        // instance.
        presenter?.detachView()
    }

    companion object {
        private const val LOGIN_EVENT_KEY = "login_event"
        private const val LOGIN_REQUEST_CODE = 0x1234
    }

}
