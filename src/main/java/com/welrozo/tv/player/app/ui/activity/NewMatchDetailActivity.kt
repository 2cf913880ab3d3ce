/*
 * Shows the detail page for one football or basketball match. The match is identified by the
 * match_bean_id extra, and the sport_type extra picks the sport: 0 is football and any other value
 * is basketball. initView reads those extras, sets up the status layout and shows its loading
 * state; loadData uses the same values to ask NewMatchDetailPresenter for the football detail plus
 * the live detail, or for the basketball detail. When a detail arrives, showFootballMatch or
 * showBasketballMatch switches to the success layout, builds that sport's tab pages into the
 * shared fragments list and fills the header with team names, score, logos and a status badge.
 * Each sport path wires ViewPager2 and SlidingTabLayout together, building the tab titles in the
 * same order as the fragments.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.RefreshActivity
import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchFootballEntity
import com.welrozo.tv.player.app.bean.MatchLiveBean
import com.welrozo.tv.player.app.ui.fragment.MatchAnalysisFragment
import com.welrozo.tv.player.app.ui.fragment.MatchDataFragment
import com.welrozo.tv.player.app.ui.fragment.MatchIndexFragment
import com.welrozo.tv.player.app.ui.fragment.MatchLiveFragment
import com.welrozo.tv.player.app.ui.fragment.MatchPlayerFragment
import com.welrozo.tv.player.app.ui.fragment.MatchTeamFragment
import com.welrozo.tv.player.app.ui.fragment.NewsMatchFragment
import com.welrozo.tv.player.app.ui.fragment.MatchDetailRedListFragment
import com.welrozo.tv.player.app.ui.presenter.NewMatchDetailPresenter
import com.welrozo.tv.player.app.ui.view.LiveMatchView
import com.welrozo.tv.player.app.utils.ChannelConfig
import com.welrozo.tv.player.app.utils.ImageLoader
import com.mirkowu.basetoolbar.BaseToolbar
import com.dorrivex.baselibrary.base.BaseActivity
import java.util.ArrayList

class NewMatchDetailActivity : RefreshActivity<NewMatchDetailPresenter>(), LiveMatchView {

    /**
     * 0 selects the football requests in loadData and the football label in the header; any other
     * value selects basketball.
     */
    private var sportType = 0
    /**
     * Filled by setupFootballTabs or setupBasketballTabs and handed to the pager adapter. Its
     * order must match the titles array built next to it.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Empty when the intent has no match_bean_id. It is passed unchanged to every presenter call
     * and every tab fragment.
     */
    private var matchId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_new_match_detail
    }

    override fun loadData() {
        // Football makes two requests and basketball makes one; both use the matchId and sportType
        // that initData reads from the intent.
        if (sportType == 0) {
            presenter?.loadFootballDetail(matchId)
            presenter?.loadLiveDetail(matchId)
        } else {
            presenter?.loadBasketballDetail(matchId)
        }
    }

    override fun initView() {
        statusBarTranForView(findViewById<LinearLayout>(R.id.ll_root_detail), false)
        // initData runs first in initView, so matchId and sportType are set from the intent before
        // the status layout is created.
        initData()
        initStatusLayout(findViewById<LinearLayout>(R.id.ll_root_detail))
        // This loading state is replaced by showSuccessLayout in showFootballMatch or
        // showBasketballMatch.
        statusLayoutManager.showLoadingLayout()
    }

    private fun initData() {
        matchId = intent.getStringExtra("match_bean_id") ?: ""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
        // Defaults to 0, so an intent with no sport_type is handled as football.
        sportType = intent.getIntExtra("sport_type", 0)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun showFootballMatch(m: MatchFootballEntity?) {
        statusLayoutManager.showSuccessLayout()
        // Tabs are built even when m is null: the fragments then get null stats and goals, and the
        // header block below is skipped.
        setupFootballTabs(m)

        m?.matchGameInfo?.apply {
            // The label prefix still follows sportType, even though loadData sends only sportType
            // 0 down this football path.
            findViewById<TextView>(R.id.tv_short_name).text = "${if (sportType == 0) "足球" else "篮球"} $competitionShortName"
            findViewById<TextView>(R.id.tv_time).text = "$matchDay $matchTime"

            val homeTeam = teamInfo?.homeTeam
            val awayTeam = teamInfo?.awayTeam
            findViewById<TextView>(R.id.tv_team_name).text = homeTeam?.teamName
            findViewById<TextView>(R.id.tv_team_name_away).text = awayTeam?.teamName
            // A missing team or score shows as 0; for example, a home score of 2 with a null away
            // team gives "2 - 0".
            findViewById<TextView>(R.id.tv_score).text = "${homeTeam?.score ?: 0} - ${awayTeam?.score ?: 0}"

            ImageLoader.loadContextUrlPlaceholder(
                this@NewMatchDetailActivity,
                homeTeam?.teamLogo,
                findViewById<ImageView>(R.id.iv_team_icon),
                R.mipmap.place_hodler_team_logo_large
            )

            ImageLoader.loadContextUrlPlaceholder(
                this@NewMatchDetailActivity,
                awayTeam?.teamLogo,
                findViewById<ImageView>(R.id.iv_team_icon_away),
                R.mipmap.place_hodler_team_logo_large
            )

            // In the football path status comes from matchGameInfo, while the basketball path
            // reads it from the top-level entity.
            updateStatus(status)
        }
    }

    /**
     * Empty: live list results are not shown on this page.
     */
    override fun showLiveMatches(list: List<MatchLiveBean>?) {
    }

    override fun showBasketballMatch(m: MatchBasketballEntity?) {
        statusLayoutManager.showSuccessLayout()
        setupBasketballTabs(m)

        m?.apply {
            // The header is filled only when both m and teamMatchInfo are non-null, but the tabs
            // above are built in either case.
            teamMatchInfo?.apply {
                findViewById<TextView>(R.id.tv_short_name).text = "${if (sportType == 0) "足球" else "篮球"} $matchShortName"
                // Day and time come from the top-level entity m, not from teamMatchInfo.
                findViewById<TextView>(R.id.tv_time).text = "${m?.matchDay} ${m?.matchTime}"

                findViewById<TextView>(R.id.tv_team_name).text = homeTeam?.teamName
                findViewById<TextView>(R.id.tv_team_name_away).text = awayTeam?.teamName
                findViewById<TextView>(R.id.tv_score).text = "${homeTeam?.score ?: 0} - ${awayTeam?.score ?: 0}"

                ImageLoader.loadContextUrlPlaceholder(
                    this@NewMatchDetailActivity,
                    homeTeam?.teamLogo,
                    findViewById<ImageView>(R.id.iv_team_icon),
                    R.mipmap.place_hodler_team_logo_large
                )

                ImageLoader.loadContextUrlPlaceholder(
                    this@NewMatchDetailActivity,
                    awayTeam?.teamLogo,
                    findViewById<ImageView>(R.id.iv_team_icon_away),
                    R.mipmap.place_hodler_team_logo_large
                )

                updateStatus(m?.status)
            }
        }
    }

    private fun updateStatus(status: Int?) {
        // A status other than 1, 2 or 3, null included, leaves tv_status with whatever text and
        // background it already had.
        when (status) {
            1 -> {
                findViewById<TextView>(R.id.tv_status).background = getDrawable(R.drawable.shape_match_status_live)
                findViewById<TextView>(R.id.tv_status).text = "直播中"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_status).background = getDrawable(R.drawable.shape_match_status_not_start)
                findViewById<TextView>(R.id.tv_status).text = "未开始"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_status).background = getDrawable(R.drawable.shape_match_status_end)
                findViewById<TextView>(R.id.tv_status).text = "已结束"
            }
        }
    }

    private fun setupFootballTabs(m: MatchFootballEntity?) {
        // Football tab order is data, live, optional index (flag 0), analysis, red list and news:
        // 6 pages when live is enabled, otherwise 5.
        fragments.add(MatchDataFragment.newInstance(matchId, m?.gameStat, m?.matchGoals))
        fragments.add(MatchLiveFragment.newInstance(matchId))
        // This ChannelConfig check decides both whether the index page is added and which titles
        // array is used below, which keeps the page and title counts equal.
        if (ChannelConfig.isLiveEnabled()) {
            fragments.add(MatchIndexFragment.newInstance(matchId, 0))
        }
        fragments.add(MatchAnalysisFragment.newInstance(matchId, sportType))
        fragments.add(MatchDetailRedListFragment.newInstance(matchId))
        fragments.add(NewsMatchFragment.create(matchId))
        
        // Titles are matched to fragments by position, so any change to the order of the adds
        // above must also be made here.
        val titles = if (ChannelConfig.isLiveEnabled()) {
            arrayOf(
                getString(R.string.string_match_team), getString(R.string.string_match_live),
                getString(R.string.string_match_index), getString(R.string.string_match_analysis),
                getString(R.string.string_live_red_list), getString(R.string.string_main_news)
            )
        } else {
            arrayOf(
                getString(R.string.string_match_team), getString(R.string.string_match_live),
                getString(R.string.string_match_analysis), getString(R.string.string_live_red_list),
                getString(R.string.string_main_news)
            )
        }

        findViewById<ViewPager2>(R.id.vp_match).adapter =
            com.flyco.tablayout.utils.TitledFragmentStateAdapter(supportFragmentManager, fragments, titles, lifecycle)
        // The limit is set to the page count (6 or 5), so every created page stays attached when
        // the user switches tabs.
        findViewById<ViewPager2>(R.id.vp_match).offscreenPageLimit = fragments.size
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager2(findViewById<ViewPager2>(R.id.vp_match))
        // Tab taps move the pager directly, while setViewPager2 on the line above links pager
        // swipes back to the tabs.
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                findViewById<ViewPager2>(R.id.vp_match).currentItem = position
            }
        })
    }

    private fun setupBasketballTabs(m: MatchBasketballEntity?) {
        val homeTeam = m?.teamMatchInfo?.homeTeam
        val awayTeam = m?.teamMatchInfo?.awayTeam
        // Basketball tab order is team, players, live, analysis, optional index (flag 1) and red
        // list: 6 or 5 pages.
        fragments.add(MatchTeamFragment.newInstance(matchId, homeTeam, awayTeam, m?.homeCompetition, m?.awayCompetition))
        // Team names default to empty strings for MatchPlayerFragment, while MatchTeamFragment
        // receives the team objects, which may be null.
        val homeTeamName = m?.teamMatchInfo?.homeTeam?.teamName ?: ""
        val awayTeamName = m?.teamMatchInfo?.awayTeam?.teamName ?: ""
        fragments.add(MatchPlayerFragment.newInstance(matchId, homeTeamName, awayTeamName, m?.homePlayerList, m?.awayPlayerList))
        fragments.add(MatchLiveFragment.newInstance(matchId))
        fragments.add(MatchAnalysisFragment.newInstance(matchId, sportType))
        if (ChannelConfig.isLiveEnabled()) {
            fragments.add(MatchIndexFragment.newInstance(matchId, 1))
        }
        fragments.add(MatchDetailRedListFragment.newInstance(matchId))

        // In this sport the index title is fifth, after analysis, matching where the basketball
        // index fragment is added.
        val titles = if (ChannelConfig.isLiveEnabled()) {
            arrayOf(
                getString(R.string.string_match_team), getString(R.string.string_match_player),
                getString(R.string.string_match_live), getString(R.string.string_match_analysis),
                getString(R.string.string_match_index), getString(R.string.string_live_red_list)
            )
        } else {
            arrayOf(
                getString(R.string.string_match_team), getString(R.string.string_match_player),
                getString(R.string.string_match_live), getString(R.string.string_match_analysis),
                getString(R.string.string_live_red_list)
            )
        }

        findViewById<ViewPager2>(R.id.vp_match).adapter =
            com.flyco.tablayout.utils.TitledFragmentStateAdapter(supportFragmentManager, fragments, titles, lifecycle)
        // Same rule as in the football path: the limit equals the page count, so every page stays
        // attached.
        findViewById<ViewPager2>(R.id.vp_match).offscreenPageLimit = fragments.size
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setViewPager2(findViewById<ViewPager2>(R.id.vp_match))
        findViewById<SlidingTabLayout>(R.id.mTabLayout).setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                findViewById<ViewPager2>(R.id.vp_match).currentItem = position
            }
        })
    }

    /**
     * Returns null to the base toolbar builder; this page sets up its own back button in initData.
     */
    override fun createToolbarBuilder(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }
}
