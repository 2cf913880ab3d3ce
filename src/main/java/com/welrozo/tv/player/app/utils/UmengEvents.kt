/*
 * Sends Umeng analytics events through MobclickAgent, using App.instance as the context. Every
 * event carries the same channel string built by channelParam. Login and logout also open and
 * close a Umeng account profile. reportKillProcess hands off to onKillProcess, which is meant to
 * be called before the process is killed.
 */
package com.welrozo.tv.player.app.utils

import android.util.Log
import com.welrozo.tv.player.app.app.App
import com.dorrivex.baselibrary.io.SpHelper
import com.umeng.analytics.MobclickAgent

/**
 * 友盟统计事件上报
 */
object UmengEvents {

    private fun channelParam(): String {
        // Built fresh on each call. If getIntMeta returns 7, the result is "channelId  = 7", with
        // two spaces before the equals sign.
        return "channelId  = ${MetaDataReader.getIntMeta("API_CHANNEL")}"
    }

    fun reportFirstOpen() {
        MobclickAgent.onEvent(App.instance, "onFirsOpenChannel", channelParam())
    }

    fun reportLogin() {
        // Falls back to an empty string when no device id has been stored.
        val deviceId = SpHelper.get("device-id", "")
        MobclickAgent.onEvent(App.instance, "onLoginChannel", channelParam())
        // Umeng takes the channel string as the profile provider and the device id as the user id.
        MobclickAgent.onProfileSignIn(channelParam(), deviceId)
    }

    fun reportLogout() {
        // Logs at error level on every logout.
        Log.e("Umenglogin", "umengLoginOutChannel  " + channelParam())
        MobclickAgent.onEvent(App.instance, "onLoginOutChannel", channelParam())
        MobclickAgent.onProfileSignOff()
    }

    fun reportRegister() {
        MobclickAgent.onEvent(App.instance, "onRegisterEventChannel", channelParam())
    }

    fun reportCopyQq() {
        MobclickAgent.onEvent(App.instance, "onCopyQQNumOrWxNumChannel", channelParam())
    }

    fun reportLiveOpen() {
        MobclickAgent.onEvent(App.instance, "onOpenLiveChannel", channelParam())
    }

    fun reportKillProcess() {
        MobclickAgent.onKillProcess(App.instance)
    }

}
