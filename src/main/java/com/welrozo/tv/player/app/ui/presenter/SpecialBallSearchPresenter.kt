/*
 * Searches SpecialBall entries by text through searchHotRankList and keeps a separate history
 * under "search_keyword_red" via SpHelper. A successful search shows the result list and, when
 * asked, appends the keyword to the history and refreshes the categories. loadSearchHistory reads
 * the list for showTags, and clearSearchHistory writes an empty list. The flow matches
 * LiveSearchPresenter but uses its own key, so the two histories stay apart.
 */
package com.welrozo.tv.player.app.ui.presenter

import android.text.TextUtils
import com.welrozo.tv.player.app.api.ApiManager
import com.welrozo.tv.player.app.bean.SpecialBallBean
import com.welrozo.tv.player.app.ui.view.SpecialBallListView
import com.welrozo.tv.player.app.utils.JsonBodyFactory
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.SpHelper
import com.dorrivex.baselibrary.network.NetworkTransformer
import com.dorrivex.baselibrary.network.RxCallback

/**
 * SpecialBall 搜索及搜索历史的保存与加载
 */
class SpecialBallSearchPresenter : BasePresenter {
    private var view: SpecialBallListView? = null

    override fun attachView(view: BaseView) {
        this.view = view as SpecialBallListView?
    }

    override fun detachView() {
    }

    /**
     * 保存搜索关键词
     * @param searchKey
     */
    private fun saveRedSearchKeyword(searchKey: String) {
        val ballKey = "search_keyword_red"
        var searchKeys: ArrayList<String>? =
            SpHelper.getObject(ballKey) as ArrayList<String>?
        if (searchKeys == null || searchKeys.isEmpty()) {
            searchKeys = arrayListOf<String>()
            searchKeys.add(searchKey)
            SpHelper.putObject(ballKey, searchKeys)
        } else {
            // The loop looks for an exact, case-sensitive duplicate and stops at the first hit.
            // With ["a","b"], the search text "b" sets flag and nothing is added, while "c" is
            // appended to give ["a","b","c"].
            var flag = false
            for (key: String in searchKeys) {
                if (searchKey == key) {
                    flag = true
                    break
                }
            }
            if (!flag) searchKeys.add(searchKey)
            // The list is written back even when it is unchanged.
            SpHelper.putObject(ballKey, searchKeys)
        }
        view?.showCategories(searchKeys)
    }

    /**
     * 清空搜索历史
     */
    fun clearSearchHistory() {
        val ballKey = "search_keyword_red"
        val searchKeys: ArrayList<String> = arrayListOf<String>()
        SpHelper.putObject(ballKey, searchKeys)
        view?.showCategories(searchKeys)
    }

    /**
     * 搜索 SpecialBall
     * @param searchKey
     * @param isSaveKey boolean
     */
    fun searchSpecialBall(searchKey: String?, isSaveKey: Boolean, pageNum: Int) {
        // Null or empty search text makes no request and changes nothing, which keeps searchKey!!
        // below from throwing.
        if (!TextUtils.isEmpty(searchKey)) {
            val params = HashMap<String, Any>()
            params["searchContent"] = searchKey!!
            params["pageNum"] = pageNum
            params["pageSize"] = 10

            val sign = JsonBodyFactory.createJsonRequestBody(params)
            ApiManager.getService()?.searchHotRankList(sign)!!
                .compose(NetworkTransformer(view))
                .subscribe(object : RxCallback<SpecialBallBean?>() {
                    override fun onSuccess(entity: SpecialBallBean?) {
                        view?.showSpecialBalls(entity?.dataList)
                        if (isSaveKey) {
                            // The history is saved only after a successful response, once the
                            // results are already shown.
                            saveRedSearchKeyword(searchKey)
                        }
                    }
                })
        }
    }

    /**
     * 获取搜索历史
     */
    fun loadSearchHistory() {
        val ballKey = "search_keyword_red"
        // Unchecked cast: a non-list value under this key throws ClassCastException, and null is
        // passed through to showTags.
        val searchKeys: ArrayList<String>? =
            SpHelper.getObject(ballKey) as ArrayList<String>?
        view?.showTags(searchKeys)
    }
}
