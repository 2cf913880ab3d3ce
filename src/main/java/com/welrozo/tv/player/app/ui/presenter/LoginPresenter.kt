/*
 * Drives phone binding: it sends an SMS code, verifies it, then reloads the user, and shows a
 * 60-second countdown on screen. requestSmsCode starts this presenter's own timer and then sends
 * the SMS. verifyCode submits the code and, on success, runs fetchUserInfo. That method stores the
 * returned UserBean and id, posts a UserRefreshEvent and asks the view to start its countdown. The
 * view field set by attachView is read by every NetworkTransformer and by the timer callbacks.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.os.CountDownTimer
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.welrozo.tv.player.app.ui.view.CountdownView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback
import org.greenrobot.eventbus.EventBus

class LoginPresenter : BasePresenter {
    private var view: CountdownView? = null
    /**
     * Holds the most recently started timer, since startCountdown assigns a new one on each call.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun attachView(baseView: BaseView) {
        view = baseView as CountdownView?
    }

    override fun detachView() {}

    fun verifyCode(verifyCode: String) {
        val params = HashMap<String?, Any?>()
        params["verifyCode"] = verifyCode
        params["userId"] = SpHelper.get("user_id", 0)
        ApiManager.getService().verifyMobile(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<String>(view))
                .subscribe(object : RxCallback<String?>() {
                    override fun onSuccess(result: String?) {
                        fetchUserInfo()
                    }
                })
    }

    private fun fetchUserInfo() {
        val params = HashMap<String, Any?>()
        params["channel"] = SpHelper.get("channel_id", 0)
        params["code"] = SpHelper.get("share_code", "") as String
        ApiManager.getService().login(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<UserBean>(view))
                .subscribe(object : RxCallback<UserBean?>() {
                    override fun onSuccess(entity: UserBean?) {
                        // entity is stored as is, and with a null body, entity?.id passes null to
                        // putInt.
                        SpHelper.putObject("user_bean", entity)
                        SpHelper.putInt("user_id", entity?.id)
                        EventBus.getDefault().post(UserRefreshEvent())
                        // This calls the view's own startCountdown, not the private timer method
                        // of this presenter.
                        getView()?.startCountdown()
                    }
                })
    }

    fun requestSmsCode(phoneNumber: String) {
        // The countdown starts before the request is sent, so it runs whether or not the SMS call
        // succeeds.
        startCountdown()
        sendSmsCode(phoneNumber)
    }

    private fun sendSmsCode(phone: String) {
        val params = HashMap<String, Any?>()
        params["mobileNo"] = phone
        // The user id goes with the phone number, with 0 as the default when none is stored.
        params["userId"] = SpHelper.get("user_id", 0)
        ApiManager.getService().sendSms(JsonBodyFactory.createJsonRequestBody(params))
                .compose(NetworkTransformer<String>(view))
                .subscribe(PhoneCodeCallback())
    }

    fun getView(): CountdownView? {
        return view
    }

    private fun startCountdown() {
        // The timer runs for 60 000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division turns the remaining milliseconds into whole seconds, so 59 400
                // ms shows as 59.
                getView()?.updateCountdown(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                getView()?.onFinish()
            }
        }
        countDownTimer?.start()
    }

    class PhoneCodeCallback : RxCallback<String?>() {
        // Nothing to update once the code has been sent
        override fun onSuccess(result: String?) {}
    }
}
