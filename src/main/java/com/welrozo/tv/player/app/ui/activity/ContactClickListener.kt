/*
 * Serves as the float dialog's click handler in the VIP screens. It copies the stored
 * contractAccount to the clipboard before starting an app intent, and picks the QQ intent only
 * when contractType equals "1"; any other value opens WeChat.
 */
package com.welrozo.tv.player.app.ui.activity

import android.app.Activity
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.utils.AppDialogs
import com.dorrivex.baselibrary.io.SpHelper

/**
 * Copies the customer-service account and opens QQ or WeChat, as the stored contractType says.
 */
class ContactClickListener(private val activity: Activity) : AppDialogs.SingleClickListener {
    override fun onClick() {
        val account = SpHelper.get("contractAccount", "")
        IntentUtils.copyToClipboard(account)
        val type = SpHelper.get("contractType", "")
        if (type == "1") {
            activity.startActivity(IntentUtils.getQqIntent())
        } else {
            activity.startActivity(IntentUtils.getWeChatIntent())
        }
    }
}
