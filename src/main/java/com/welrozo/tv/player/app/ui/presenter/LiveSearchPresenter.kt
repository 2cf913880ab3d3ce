/*
 * Runs live-room search by name and keeps a search history in SpHelper under the key
 * "search_keyword_main". searchLives posts the keyword with paging and shows the results in
 * LiveListView. Only after a successful response does it optionally append the keyword to the
 * stored history, which then refreshes the category tags. loadSearchHistory reads the stored list
 * back for showTags, and clearSearchHistory overwrites it with an empty list.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.text.TextUtils
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.LiveBean
import com.welrozo.tv.player.app.ui.view.LiveListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

/**
 * 直播搜索页Presenter
 * 负责处理搜索关键词、搜索直播房间、保存/加载历史记录等逻辑
 */
class LiveSearchPresenter : BasePresenter {

    private var view: LiveListView? = null

    override fun detachView() {
    }

    override fun attachView(view: BaseView) {
        this.view = view as LiveListView?
    }

    /**
     * 保存搜索关键词并更新历史记录
     */
    private fun saveSearchKeyword(keyword: String) {
        val tagsKey = "search_keyword_main"
        // Unchecked cast: a stored object that is not a list throws ClassCastException here, and a
        // missing entry gives null.
        var tags = SpHelper.getObject(tagsKey) as ArrayList<String>?

        if (tags == null || tags.isEmpty()) {
            // 没有历史记录，创建新列表
            tags = arrayListOf<String>().apply {
                add(keyword)
            }
            // 保存
            SpHelper.putObject(tagsKey, tags)
        } else {
            // 已有历史记录，检查是否重复
            val isDuplicate = tags.any { existingKeyword ->
                keyword == existingKeyword
            }

            if (!isDuplicate) {
                tags.add(keyword)
            }
            // 无论是否重复都重新保存
            SpHelper.putObject(tagsKey, tags)
        }

        // 更新视图显示搜索历史标签
        view?.showCategories(tags)
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchHistory() {
        val tagsKey = "search_keyword_main"
        // An empty list is written and shown, so the view receives an empty list rather than null.
        val tags = arrayListOf<String>()
        // 清空本地缓存
        SpHelper.putObject(tagsKey, tags)
        // 更新视图
        view?.showCategories(tags)
    }

    /**
     * 执行直播搜索请求
     * @param keyword 搜索关键词
     * @param saveHistory 是否保存到搜索历史
     * @param page 页码
     */
    fun searchLives(keyword: String?, saveHistory: Boolean, page: Int) {
        // TextUtils.isEmpty treats null as empty, so null or empty keywords return without a
        // request and keyword!! below cannot throw.
        if (!TextUtils.isEmpty(keyword)) {
            val params = HashMap<String, Any>()
            params["roomName"] = keyword!!
            params["pageNum"] = page
            params["pageSize"] = 10

            // 签名
            val sign = JsonBodyFactory.createJsonRequestBody(params)
            // 发起请求
            ApiManager.getService()?.searchRoomByName(sign)
                ?.compose(NetworkTransformer(view))
                ?.subscribe(object : RxCallback<LiveBean?>() {
                    override fun onSuccess(liveBean: LiveBean?) {
                        // 显示搜索结果
                        view?.showLives(liveBean?.dataList)
                        // 保存搜索历史
                        if (saveHistory) {
                            // Runs only on success and after showLives, so a failed search leaves
                            // the history untouched.
                            saveSearchKeyword(keyword)
                        }
                    }
                })
        }
    }

    /**
     * 加载本地搜索历史标签
     */
    fun loadSearchHistory() {
        val tagsKey = "search_keyword_main"
        // Passes the list to showTags, whereas saving and clearing call showCategories. Null is
        // passed through when nothing is stored.
        val tags = SpHelper.getObject(tagsKey) as ArrayList<String>?
        view?.showTags(tags)
    }
}
