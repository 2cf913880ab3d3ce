/*
 * Stores login state in SpHelper under the KEY_ constants plus "user_id", and announces changes on
 * the default EventBus with AvatarRefreshEvent and UserRefreshEvent. Both save methods write the
 * bean, its id and the login flag before posting either event. As a result, subscribers that read
 * UserSession see the new values. logout clears the token and the flag, but leaves the stored
 * bean, id and phone in place.
 */
package com.welrozo.tv.player.app.utils

import com.welrozo.tv.player.app.bean.LiveUserBean
import com.welrozo.tv.player.app.data.AvatarRefreshEvent
import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.dorrivex.baselibrary.io.SpHelper
import org.greenrobot.eventbus.EventBus

/**
 * 登录态 / Token / Phone 的读写，均通过 SpHelper 完成。
 *
 * 它**不**发起网络请求，**不**做异步。
 */
object UserSession {

    const val KEY_LOGIN = "user_login"
    const val KEY_TOKEN = "token"
    const val KEY_PHONE = "user_phone"
    const val KEY_USER = "live_user_bean"

    fun isLoggedIn(): Boolean = SpHelper.get(KEY_LOGIN, false)

    /**
     * The stored object is cast to LiveUserBean?. A stored object of another type would throw
     * ClassCastException.
     */
    fun getLoginUser(): LiveUserBean? = SpHelper.getObject(KEY_USER) as LiveUserBean?

    fun saveToken(token: String?) { SpHelper.put(KEY_TOKEN, token) }

    /**
     * 保存登录用户，不写入手机号。
     */
    fun saveLoginUser(bean: LiveUserBean?) {
        SpHelper.putObject(KEY_USER, bean)
        // Stores 0 when no bean is given.
        SpHelper.put("user_id", bean?.id ?: 0)
        // The login flag is set true even when bean is null.
        SpHelper.put(KEY_LOGIN, true)
        EventBus.getDefault().post(AvatarRefreshEvent())
        EventBus.getDefault().post(UserRefreshEvent())
    }

    /**
     * 保存登录用户，附带写入手机号。
     */
    fun saveLoginUserWithPhone(bean: LiveUserBean?, phone: String?) {
        SpHelper.putObject(KEY_USER, bean)
        SpHelper.put("user_id", bean?.id ?: 0)
        SpHelper.put(KEY_PHONE, phone)
        SpHelper.put(KEY_LOGIN, true)
        EventBus.getDefault().post(AvatarRefreshEvent())
        EventBus.getDefault().post(UserRefreshEvent())
    }

    /**
     * 清除本地登录态，发送两个 EventBus 事件并做友盟上报。
     *
     * 不发起 HTTP 请求。
     */
    fun logout() {
        // The token is overwritten with an empty string rather than removed.
        SpHelper.put(KEY_TOKEN, "")
        SpHelper.put(KEY_LOGIN, false)
        EventBus.getDefault().post(AvatarRefreshEvent())
        // Umeng sign-off happens between the two event posts, so avatar subscribers run before it
        // and user subscribers after it.
        UmengEvents.reportLogout()
        EventBus.getDefault().post(UserRefreshEvent())
    }
}
