package com.welrozo.tv.player.app.ui.activity

import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.utils.AppDialogs
import com.dorrivex.baselibrary.io.SpHelper

/**
 * Copies the contact account and opens the contact intent matching the contract type.
 */
class ContractLinkClickListener(private val activity: MineBuyVipActivity) : AppDialogs.SingleClickListener {
    override fun onClick() {
        val account = SpHelper.get("contractAccount", "") as String
        IntentUtils.copyToClipboard(account)
        val type = SpHelper.get("contractType", "") as String
        if (type == "1") {
            activity.startActivity(IntentUtils.getQqIntent())
        } else {
            activity.startActivity(IntentUtils.getWeChatIntent())
        }
    }
}
