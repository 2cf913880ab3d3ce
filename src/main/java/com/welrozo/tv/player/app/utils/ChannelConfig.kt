/*
 * Reports the build's channel and the live-entry switches. The channel checks compare the fixed id
 * "qj_mubao" against literals, so each one returns a constant. Only isShowLiveConfig reads stored
 * state: the SHOW_LIVE_CONFIG flag that setShowLiveConfig writes. isFeatureOn and isLiveEnabled
 * both build on it.
 */
package com.welrozo.tv.player.app.utils

import com.dorrivex.baselibrary.io.SpHelper

object ChannelConfig {
    /**
     * 包含yingyongbao和ex渠道。
     */
    fun isSpecialChannel(): Boolean {
        // Both sides are different literals, so this always returns false.
        return "qj_mubao" == "qj_yingyongbao" || "qj_mubao" == "qj_exe6"
    }

    fun isShowLiveConfig(): Boolean {
        // Defaults to false until setShowLiveConfig has stored a value.
        return SpHelper.get("SHOW_LIVE_CONFIG",false)
    }

    fun isChannel201021(): Boolean {
        return true
    }

    /**
     * 应用宝渠道
     */
    fun isYingyongbaoChannel(): Boolean {
        return "qj_mubao" == "qj_yingyongbao"
    }

    /**
     * 是否开放功能。
     */
    fun isFeatureOn(): Boolean {
        // Same expression as isLiveEnabled. Because the Yingyongbao check is false, the result
        // equals the stored flag.
        return isShowLiveConfig() && !isYingyongbaoChannel()
    }

    /**
     * 直播入口
     */
    fun isLiveEnabled(): Boolean {
        return isShowLiveConfig() && !ChannelConfig.isYingyongbaoChannel()
    }

    /**
     * 列表中的渠道按传入值保存，其余渠道始终展示直播。
     */
    fun setShowLiveConfig(islockLiveOpen: Boolean) {
        // No literal in the list equals "qj_mubao", so the else branch runs. The flag is then
        // stored as true, whatever the argument.
        if ("qj_mubao" == "qj_meizu"
                || "qj_mubao" == "qj_baidu"
                || "qj_mubao" == "qj_vivo_01"
                || "qj_mubao" == "qj_huawei_01"
                || "qj_mubao" == "qj_oppo_01"
                || "qj_mubao" == "qj_1001"
                || "qj_mubao" == "qj_1002"
                || "qj_mubao" == "qj_1003") {
            SpHelper.put("SHOW_LIVE_CONFIG", islockLiveOpen)
        } else {
            SpHelper.put("SHOW_LIVE_CONFIG", true)
        }
    }

    /**
     * 渠道号。
     */
    fun getChannelId(): String {
        return "qj_mubao"
    }
}
