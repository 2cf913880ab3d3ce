/*
 * Shows basketball-style team statistics for one match, comparing the home side with the away
 * side. The teams and their competition stats are read from the arguments. If neither side has
 * stats, an empty view is shown and no list is set up. Otherwise two lists are built once from
 * those arguments. The recycler_team list shows per-team rows split from scoreSettle, and the main
 * list shows fifteen home/away stat rows under a header with both logos. Pull-to-refresh calls the
 * presenter's refreshStatus. showRoomDetail is empty, so a refresh never changes the rows already
 * built.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.CompetitionEntity
import com.welrozo.tv.player.app.bean.MatchTeamBean
import com.welrozo.tv.player.app.bean.MatchTopItemEntity
import com.welrozo.tv.player.app.bean.RoomInfoBean
import com.welrozo.tv.player.app.bean.Team
import com.welrozo.tv.player.app.ui.adapter.MatchTeamAdapter
import com.welrozo.tv.player.app.ui.adapter.MatchTeamTopAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchStatusRefreshPresenter
import com.welrozo.tv.player.app.ui.view.RoomDetailScreenView
import com.welrozo.tv.player.app.utils.ImageLoader
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity

class MatchTeamFragment :  BaseListFragment<MatchStatusRefreshPresenter>(), RoomDetailScreenView {

    companion object {
        /**
         * Every value is optional and is stored in the Bundle. The room id is used only for
         * refresh requests.
         */
        fun newInstance(id: String, homeTeam:Team?, awayTeam:Team?,homeCompetition:CompetitionEntity?,awayCompetition:CompetitionEntity?): MatchTeamFragment {
            val args = Bundle()
            val fragment = MatchTeamFragment()
            args.putSerializable("home_team",homeTeam)
            args.putSerializable("away_team",awayTeam)
            args.putSerializable("home_team_competition",homeCompetition)
            args.putSerializable("away_team_competition",awayCompetition)
            args.putString("room_id",id)
            fragment.arguments = args
            return fragment
        }
    }

    private var homeTeam: Team? = null
    private var awayTeam: Team? = null
    private var homeCompetition: CompetitionEntity? = null
    private var awayCompetition: CompetitionEntity? = null

    private var roomId: String = ""

    private lateinit var topAdapter: MatchTeamTopAdapter
    private lateinit var adapter: MatchTeamAdapter

    override fun loadInitData() {
        arguments?.let {
            // The default makes roomId an empty string when no room id was passed.
            roomId = it.getString("room_id", "")
            // A safe cast gives null when the key is absent or holds another type, so each team
            // and stat field can be null on its own.
            homeTeam = it.getSerializable("home_team") as? Team
            awayTeam = it.getSerializable("away_team") as? Team
            homeCompetition = it.getSerializable("home_team_competition") as? CompetitionEntity
            awayCompetition = it.getSerializable("away_team_competition") as? CompetitionEntity
        }
        
        // Data for one side is enough to continue. The missing side then shows zeros in the stat
        // rows and has no score row at the top.
        if (homeCompetition == null && awayCompetition == null) {
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
            // Returning here skips every init call, so the refresh layout, the list and both
            // lateinit adapters stay unset.
            return
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        }

        initRefreshLayout()
        initRecyclerView()
        initTopAdapter()
        initTeamAdapter()
    }

    private fun initTopAdapter() {
        // The top list uses its own RecyclerView found in the layout, separate from the base
        // class's recyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_team).layoutManager = LinearLayoutManager(requireContext())
        topAdapter = MatchTeamTopAdapter(R.layout.item_match_team_top).apply {
            val headerView = View.inflate(requireContext(), R.layout.item_match_team_top_header, null)
            // The header is added before data, so it stays visible even when buildTopItems returns
            // no rows.
            addHeaderView(headerView)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_team).adapter = topAdapter
        // buildTopItems returns zero, one or two rows, depending on which scoreSettle strings
        // split cleanly.
        topAdapter.setNewData(buildTopItems())
    }

    private fun initTeamAdapter() {
        adapter = MatchTeamAdapter(R.layout.item_match_team)
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView?.adapter = adapter
        val headerView = View.inflate(requireContext(), R.layout.item_match_team_header, null)
        val imgHome = headerView.findViewById<ImageView>(R.id.iv_home)
        val imgAway = headerView.findViewById<ImageView>(R.id.iv_away)
        // A missing team passes a null logo to ImageLoader.
        ImageLoader.loadFragmentAvatar(this, homeTeam?.teamLogo, imgHome)
        ImageLoader.loadFragmentAvatar(this, awayTeam?.teamLogo, imgAway)
        adapter.addHeaderView(headerView)
        // Always exactly fifteen rows in the fixed order below, whatever data is present.
        adapter.setNewData(buildTeamStats())
    }

    private fun buildTeamStats(): List<MatchTeamBean> {
        val list = ArrayList<MatchTeamBean>()
        // Each label is paired with the home value then the away value, and a missing side or
        // field falls back to 0.
        list.add(MatchTeamBean("得分", homeCompetition?.score ?: 0, awayCompetition?.score ?: 0))
        list.add(MatchTeamBean("投篮", homeCompetition?.shots ?: 0, awayCompetition?.shots ?: 0))
        list.add(MatchTeamBean("投篮命中", homeCompetition?.shootNum ?: 0, awayCompetition?.shootNum ?: 0))
        list.add(MatchTeamBean("三分", homeCompetition?.threeShots ?: 0, awayCompetition?.threeShots ?: 0))
        list.add(MatchTeamBean("三分命中", homeCompetition?.threeShotNum ?: 0, awayCompetition?.threeShotNum ?: 0))
        list.add(MatchTeamBean("罚球", homeCompetition?.freeThrows ?: 0, awayCompetition?.freeThrows ?: 0))
        list.add(MatchTeamBean("罚球命中", homeCompetition?.freeThrowNum ?: 0, awayCompetition?.freeThrowNum ?: 0))
        list.add(MatchTeamBean("助攻", homeCompetition?.assists ?: 0, awayCompetition?.assists ?: 0))
        list.add(MatchTeamBean("进攻篮板", homeCompetition?.attackBoard ?: 0, awayCompetition?.attackBoard ?: 0))
        list.add(MatchTeamBean("防守篮板", homeCompetition?.defensiveBoard ?: 0, awayCompetition?.defensiveBoard ?: 0))
        list.add(MatchTeamBean("抢断", homeCompetition?.steals ?: 0, awayCompetition?.steals ?: 0))
        list.add(MatchTeamBean("失误", homeCompetition?.error ?: 0, awayCompetition?.error ?: 0))
        list.add(MatchTeamBean("盖帽", homeCompetition?.blocks ?: 0, awayCompetition?.blocks ?: 0))
        list.add(MatchTeamBean("犯规", homeCompetition?.foul ?: 0, awayCompetition?.foul ?: 0))
        list.add(MatchTeamBean("篮板", homeCompetition?.totalBoards ?: 0, awayCompetition?.totalBoards ?: 0))
        return list
    }

    private fun buildTopItems(): List<MatchTopItemEntity> {
        val data = ArrayList<MatchTopItemEntity>()
        // scoreSettle is expected to hold six comma-separated values
        val homeScoreSettle = (homeCompetition?.scoreSettle ?: "").split(",")
        // Example: "10,20,15,25,0,0" splits into six parts and makes a row. A missing string
        // becomes "" and splits into one empty part, so no row is made. "1,2,3", or any count
        // other than six, is also skipped.
        if (homeScoreSettle.size == 6) {
            // The first argument marks the row as the home side (1), against 2 for away. The six
            // parts are passed in their string order, unparsed.
            data.add(MatchTopItemEntity(
                1, homeTeam?.teamName, homeScoreSettle[0], homeScoreSettle[1], homeScoreSettle[2],
                homeScoreSettle[3], homeScoreSettle[4], homeScoreSettle[5]))
        }
        // The away side follows the same six-part rule, so either row can appear without the
        // other.
        val awayScoreSettle = (awayCompetition?.scoreSettle ?: "").split(",")
        if (awayScoreSettle.size == 6) {
            data.add(MatchTopItemEntity(
                2, awayTeam?.teamName, awayScoreSettle[0], awayScoreSettle[1], awayScoreSettle[2],
                awayScoreSettle[3], awayScoreSettle[4], awayScoreSettle[5]))
        }
        return data
    }

    override fun getBaseActivity(): BaseActivity<*> = activity as BaseActivity<*>

    override fun getCtx() = super.getCtx()

    override fun loadData() {
        presenter?.refreshStatus(roomId)
        // The refresh spinner is closed after 3000 ms no matter whether the request has answered.
        // If recyclerView is null, nothing is scheduled and the spinner stays open.
        recyclerView?.postDelayed({
            finishRefresh()
        }, 3000L)
    }

    /**
     * Room details from the presenter are ignored, so the stat lists keep their initial values.
     */
    override fun showRoomDetail(bean: RoomInfoBean?) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_team_new
}
