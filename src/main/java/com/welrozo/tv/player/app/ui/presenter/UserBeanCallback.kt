/*
 * Saves a user returned by the server and broadcasts a refresh. The whole bean and its id are
 * stored before the event is posted, so listeners read fresh values, and a null user changes
 * nothing.
 */
package com.welrozo.tv.player.app.ui.presenter

import com.welrozo.tv.player.app.bean.UserBean
import com.welrozo.tv.player.app.data.UserRefreshEvent
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.RxCallback
import org.greenrobot.eventbus.EventBus

class UserBeanCallback : RxCallback<UserBean>() {
    override fun onSuccess(user: UserBean?) {
        user?.also {
            SpHelper.putObject("user_bean", it)
            SpHelper.put("user_id", it.id)
            EventBus.getDefault().post(UserRefreshEvent())
        }

    }
}
