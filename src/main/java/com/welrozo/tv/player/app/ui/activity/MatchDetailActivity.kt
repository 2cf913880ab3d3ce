/*
 * Shows one match: a header with name, day and time, and both teams with their icons, above a
 * two-column grid of its live streams. Tapping a stream opens LiveActivity. The match id comes
 * from the "match_bean_id" extra and is read in initView, and loadData passes it to
 * MatchDetailViewPresenter. The detail comes back through showMatchDetail, which fills the header,
 * stamps the sport type onto every stream entry and then hands the entries to the adapter.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.MatchContentBean
import com.welrozo.tv.player.app.bean.MatchDetailBean
import com.welrozo.tv.player.app.ui.adapter.LiveMatchItemAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchDetailViewPresenter
import com.welrozo.tv.player.app.ui.view.MatchDetailView
import com.welrozo.tv.player.app.utils.IntentUtils
import com.welrozo.tv.player.app.utils.ImageLoader
import com.mirkowu.basetoolbar.BaseToolbar
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import kotlinx.android.synthetic.main.activity_match_detail.*

/**
 * @desc 赛程直播列表
 */
@Suppress("DEPRECATION", "unused")
class MatchDetailActivity : RefreshActivity<MatchDetailViewPresenter>(), MatchDetailView {
    private var adapter: LiveMatchItemAdapter? = null

    // Becomes empty when the extra is missing, and loadData then sends the empty id to the
    // presenter.
    private var matchId = ""

    override fun getCtx(): Context {
        return this
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_match_detail
    }

    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initView() {
        // 状态栏
        setStatusBarColor(R.color.match_detail)
        // 下拉
        initRecyclerView()
        // 初始化列表
        initLiveList()
        initData()
    }

    private fun initData() {
        matchId = intent.getStringExtra("match_bean_id") ?: ""
        back.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        // 获取数据
        presenter?.loadDetail(matchId)
    }

    private fun initLiveList() {
        // Two-column grid with transparent dividers of size 12 acting as spacing between cells.
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        adapter = LiveMatchItemAdapter(R.layout.item_match_live, this)
        recyclerView?.adapter = adapter
        // 设置分割线
        recyclerView?.let {
            RecyclerViewHelper.addDivider(this, it, R.color.transparent, 12)
        }
        // 点击item的事件处理
        adapter?.setOnItemClickListener { adapter, view, position ->
            openLive(adapter, view, position)
        }
    }

    private fun openLive(adapter: BaseQuickAdapter<*, *>, v: View?, position: Int) {
        // Every item must be a GuidesBean. Its room id and cover image go to LiveActivity as
        // "room_id" and "room_cover".
        val matchBean = adapter.getItem(position) as MatchContentBean.MatchListsBean.MatchInfosBean.GuidesBean
        val intent = Intent(activity, LiveActivity::class.java)
        intent.putExtra("room_id", matchBean.roomId)
        intent.putExtra("room_cover", matchBean.matchCutImg)
        startActivity(intent)
    }

    override fun showMatchDetail(result: MatchDetailBean?) {
        if (result != null) {
            // Only a matchDate equal to IntentUtils.today is labelled "今天", and any other date is
            // labelled "明天". For example, a matchTime of 19:30 today shows "今天 19:30".
            val time = if (IntentUtils.today == result.matchDate) {
                "今天"
            } else {
                "明天"
            }
            tv_short_name.text = result.matchShortName
            tv_time.text = "$time ${result.matchTime}"

            // 获取两个对阵信息
            val homeTeamInfo = result.homeTeam
            val awayTeamInfo = result.awayTeam

            tv_team_name.text = homeTeamInfo.teamName
            tv_team_name_away.text = awayTeamInfo.teamName

            ImageLoader.loadContextUrl(this, homeTeamInfo.teamIcon, iv_team_icon)
            ImageLoader.loadContextUrl(this, awayTeamInfo.teamIcon, iv_team_icon_away)
            // 把赛事类型写入每个直播条目
            result.guides?.let {
                // Every guide entry receives the match's sportsType before the list reaches the
                // adapter.
                for (bean in it) {
                    bean.sportType = result.sportsType
                }
            }
        }
        // Runs even when result is null, so a null result or null guides gives the adapter null
        // instead of a list.
        adapter?.setNewData(result?.guides)
    }

}
