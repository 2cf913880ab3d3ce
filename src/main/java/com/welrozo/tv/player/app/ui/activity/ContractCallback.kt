package com.welrozo.tv.player.app.ui.activity

import com.welrozo.tv.player.app.utils.AppDialogs
import com.welrozo.tv.player.app.utils.IntentUtils
import com.dorrivex.baselibrary.io.SpHelper

// region----------------------------> 客服弹窗 <----------------------------

class ContractCallback(val activity: PayActivity):AppDialogs.SingleClickListener {

    override fun onClick() {
        val accountId = SpHelper.get("contractAccount", "") as String
        IntentUtils.copyToClipboard(accountId)
        val contractType = SpHelper.get("contractType", "") as String
        if (contractType == "1") {
            activity.startActivity(IntentUtils.getQqIntent())
        } else {
            activity.startActivity(IntentUtils.getWeChatIntent())
        }
    }

}

// endregion
