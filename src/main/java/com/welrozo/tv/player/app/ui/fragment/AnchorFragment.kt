/*
 * Shows one live room's details. loadInitData stores the room id from the arguments, and loadData
 * asks RoomInfoPresenter for that room. The presenter answers through showRoomInfo, which fills
 * the text views and the anchor avatar.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Context
import android.os.Bundle
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.RoomInfoEntity
import com.welrozo.tv.player.app.ui.presenter.RoomInfoPresenter
import com.welrozo.tv.player.app.ui.view.RoomInfoSimpleView
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import kotlinx.android.synthetic.main.fragment_anchor.*

class AnchorFragment : BaseListFragment<RoomInfoPresenter>(), RoomInfoSimpleView {
    // Stays empty if the fragment was built without a "room_id" argument, and that empty id is
    // then sent to the presenter.
    private var roomId: String = ""

    companion object FACTORY {
        fun newInstance(id: String): AnchorFragment {
            val fragment = AnchorFragment()
            val bundle = Bundle()
            bundle.putString("room_id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assumes the host activity is a BaseActivity; any other host fails the cast.
    override fun getBaseActivity(): BaseActivity<*> {
        return activity as BaseActivity<*>
    }

    override fun getCtx(): Context? {
        return super.getCtx()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_anchor
    }

    override fun loadInitData() {
        initRefreshLayout()
        arguments?.getString("room_id", "")?.let {
            roomId = it
        }
    }

    override fun loadData() {
        presenter?.loadRoomInfo(roomId)
    }

    // A null info leaves every view with its previous content. The room number is formatted
    // through the string_room_num resource.
    override fun showRoomInfo(info: RoomInfoEntity?) {
        info?.let {
            tv_short_name.text = it.roomName
            tv_room.text = getString(R.string.string_room_num, it.roomNum)
            tv_name.text = it.anchorName
            tv_anchor_notice.text = it.roomAnnouncement
            ImageLoader.loadFragmentAvatar(this, it.anchorAvatar, iv_avatar)
        }
    }
}
