/*
 * Binds each MovieBean.RecordsBean to a video row with a cover image, a looping player, the title,
 * the collection count, a collapsible info panel, a star avatar, an ad icon list and a horizontal
 * label list. Each bind resets the view state that it changes, such as the panel, the hide button
 * and the avatar, because BaseQuickAdapter reuses rows. A like tap flips both the heart view and
 * the item's isCollection field, then reports the id and position through collectListener, so the
 * host must set that listener to keep the change. Share opens ShareActivity, and iv_full taps go
 * to the adapter's item child click listener.
 */
package com.welrozo.tv.player.app.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrozo.tv.player.app.bean.AdBean
import com.welrozo.tv.player.app.bean.MovieBean
import com.welrozo.tv.player.app.ui.activity.ShareActivity
import com.welrozo.tv.player.app.utils.ImageLoader
import com.welrozo.tv.player.app.widget.CustomLayoutGSYVideoPlayer
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import com.dorrivex.baselibrary.io.SpHelper

import me.jessyan.autosize.utils.LogUtils

class VideoAdapter protected constructor(activity: BaseActivity<*>) : BaseQuickAdapter<MovieBean.RecordsBean, BaseViewHolder>(0) {

    /**
     * The host is used for image loading, layout managers and dividers, and to start
     * ShareActivity; divider setup and sharing are skipped when it is null.
     */
    private var activity: BaseActivity<*>? = activity
    /**
     * Every convert call overwrites this, so it holds only the player of the row bound last.
     */
    private var player: CustomLayoutGSYVideoPlayer? = null
    var collectListener: CollectListener? = null

    /**
     * Called after the like state flips, with the item id and the holder's position at tap time.
     */
    interface CollectListener {
        fun onCollect(videoId: Int, position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: MovieBean.RecordsBean) {
        player = helper.getView(R.id.player)
        helper.getView<TextView>(R.id.tv_ad_cover).visibility = View.GONE
        LogUtils.e("viewPagerLayout adapter :" + helper.position.toString() + "," + item.id)
        // Covers whose URL ends in .gif use a different ImageLoader call from other covers; both
        // pass 0 as the last argument.
        if (item.videoEnCover.endsWith(".gif")) {
            ImageLoader.loadActivityBitmapPlaceholder(activity, item.videoEnCover, helper.getView(R.id.iv_cover), 0)
        } else {
            ImageLoader.loadContextPlaceholder(activity, item.videoEnCover, helper.getView(R.id.iv_cover), 0)
        }

        //预告片
        if ((item.tagId != 2)) {
            // Rows with tagId 2 get no player setup here. Otherwise a non-empty previewMovieUrl is
            // used and iv_full is shown; an empty preview falls back to videoFullUrl, hides
            // iv_full and sets isPlayFullUrl to true.
            val ivFull = helper.getView<ImageView>(R.id.iv_full)
            val url = if (!TextUtils.isEmpty(item.previewMovieUrl)) {
                ivFull.visibility = View.VISIBLE
                item.isPlayFullUrl = false
                item.previewMovieUrl
            } else {
                item.isPlayFullUrl = true
                ivFull.visibility = View.GONE
                item.videoFullUrl
            }
            player?.setUpLazy(url, true, null, null, null)
            player?.isLooping = true
        }

        helper.setText(R.id.tv_content, item.videoTitle)
                .setText(R.id.tv_like, formatCount(item.videoCollection))

        //隐藏布局
        val hide = helper.getView<ImageView>(R.id.iv_hide)
        val relativeLayout = helper.getView<RelativeLayout>(R.id.rl_layout)
        // Reset here because a reused row may still hold a collapsed panel from another item.
        relativeLayout.visibility = View.VISIBLE
        hide.isSelected = false
        hide.setOnClickListener { toggleExpand(hide, relativeLayout, it) }

        val ivHead = helper.getView<ImageView>(R.id.iv_head)
        // The avatar still loads but stays invisible and keeps its space; it shows and becomes
        // clickable only when starId is non-empty.
        ivHead.visibility = View.INVISIBLE
        ImageLoader.loadActivityAvatar(activity, item.starImage, ivHead)

        if (!TextUtils.isEmpty(item.starId)) {
            ivHead.visibility = View.VISIBLE
            ivHead.setOnClickListener { onStarClick(it) }
        }

        // Ad icons come from the SpHelper entry "tik_tok_ad" cast to a list, and a missing entry
        // gives an empty list. A new layout manager and adapter are made on every bind.
        val icons = (SpHelper.get(
                "tik_tok_ad") as ArrayList<AdBean>?)
                ?: arrayListOf()
        val recyclerTik = helper.getView<RecyclerView>(R.id.recycler_tik)
        recyclerTik.layoutManager = LinearLayoutManager(activity)
        recyclerTik.adapter = TikTokIconAdapter(R.layout.item_tit_tok, activity, icons)
        // The divider is added only once per RecyclerView, so decorations don't pile up when rows
        // rebind.
        if (recyclerTik.itemDecorationCount == 0) {
            activity?.let { RecyclerViewHelper.addDivider(it, recyclerTik, R.color.transparent, 10) }
        }

        //标签列表
        val recyclerLabel = helper.getView<RecyclerView>(R.id.recycler_label)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // initLayoutManager runs on the new manager before it is assigned below.
        layoutManager.let { RecyclerViewHelper.initLayoutManager(recyclerLabel, it) }
        recyclerLabel.layoutManager = layoutManager
        activity?.let { if (recyclerLabel.itemDecorationCount == 0) RecyclerViewHelper.addDivider(it, recyclerLabel, R.color.transparent, 6, 0) }
        val starInfos = item.clist
        val labelAdapter = TikTokLabelAdapter(R.layout.item_label, starInfos)
        //标签点击监听
        labelAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        recyclerLabel.adapter = labelAdapter

        val ivLike = helper.getView<ImageView>(R.id.iv_like)
        // The heart is selected only when isCollection is exactly 1.
        ivLike.isSelected = item.isCollection == 1
        ivLike.setOnClickListener { onLikeClick(ivLike, item, this@VideoAdapter, helper, it) }
        val ivShare = helper.getView<ImageView>(R.id.iv_share)
        ivShare.setOnClickListener { onShareClick(this@VideoAdapter, it) }
        // Taps on iv_full reach the adapter's item child click listener, not a handler in this
        // class.
        helper.addOnClickListener(R.id.iv_full)
    }

    /**
     * 展开隐藏内容
     */
    private fun toggleExpand(hide: ImageView, relativeLayout: RelativeLayout, view: View) {
        // The button's selected state flips along with the panel, so it tracks whether the panel
        // is hidden.
        hide.isSelected = !hide.isSelected
        if (relativeLayout.visibility == View.VISIBLE) {
            relativeLayout.visibility = View.GONE
        } else {
            relativeLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 标签点击
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_label) {
            val item = adapter.getItem(position) as MovieBean.RecordsBean.StarInfoBean
        }
    }

    /**
     * 点赞
     */
    private fun onLikeClick(likeView: ImageView,
                            item: MovieBean.RecordsBean,
                            videoAdapter: VideoAdapter,
                            helper: BaseViewHolder,
                            view: View) {
        // The item is changed as well as the view, so a rebind shows the new like state.
        if (likeView.isSelected) {
            item.isCollection = 0
            likeView.isSelected = false
        } else if (!likeView.isSelected) {
            item.isCollection = 1
            likeView.isSelected = true
        }
        if (videoAdapter.collectListener != null) {
            // The position is read when the tap happens, not when the row was bound.
            videoAdapter.collectListener!!.onCollect(item.id, helper.position)
        }
    }

    /**
     * 分享
     */
    private fun onShareClick(videoAdapter: VideoAdapter, view: View) {
        // Does nothing when activity is null.
        if (videoAdapter.activity != null) {
            videoAdapter.activity!!.startActivity(ShareActivity::class.java)
        }
    }

    /**
     * 点击头像
     */
    private fun onStarClick(view: View) {
    }

    /**
     * 格式化
     */
    private fun formatCount(count: Int?): String {
        // null gives "0" and 9999 gives "9999". Only values above 10000 are scaled: 15300 becomes
        // 1.53 and prints "1.5W", while exactly 10000 stays "10000". The decimal separator follows
        // the default locale.
        var result = "0"
        if (count != null) {
            result = count.toString()
        }
        if (count != null) {
            if (count > 10000) {
                val f = count.toFloat() / 10000
                result = String.format("%.1f", f) + "W"
            }
        }
        return result
    }
}
