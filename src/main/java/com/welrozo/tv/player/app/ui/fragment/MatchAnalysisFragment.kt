/*
 * Shows a match's standings and recent-form analysis for either a football or a basketball match,
 * using a match id and sport type passed in the fragment arguments. loadInitData reads those
 * arguments and shows the loading state, then loadData asks the presenter for the match by sport.
 * showFootballMatch and showBasketballMatch each copy the teams, standings and recent records into
 * fields and call initView, which decides which sections to show and fills their lists. Visibility
 * flags shared with the section builders let initView fall back to the empty layout when every
 * section turns out to have nothing to show.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qiuju.app.R
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.Integral
import com.welrozo.tv.player.app.bean.MatchAnalysisEntity
import com.welrozo.tv.player.app.bean.MatchBasketballEntity
import com.welrozo.tv.player.app.bean.MatchFootballEntity
import com.welrozo.tv.player.app.bean.MatchRecentDto
import com.welrozo.tv.player.app.bean.Team
import com.welrozo.tv.player.app.ui.adapter.MatchAnalysisAdapter
import com.welrozo.tv.player.app.ui.adapter.MatchAnalysisDataAdapter
import com.welrozo.tv.player.app.ui.presenter.MatchAnalysisPresenter
import com.welrozo.tv.player.app.ui.view.MatchDataView
import com.welrozo.tv.player.app.utils.ImageLoader
import com.dorrivex.baselibrary.base.BaseActivity

class MatchAnalysisFragment : BaseListFragment<MatchAnalysisPresenter>(), MatchDataView {

    companion object {
        /**
         * The argument keys written here must match the ones read back in loadInitData; sportType
         * 0 selects football and any other value basketball.
         */
        fun newInstance(id: String, sportType: Int): MatchAnalysisFragment {
            val args = Bundle()
            val fragment = MatchAnalysisFragment()
            args.putString("match_bean_id", id)
            args.putInt("sport_type", sportType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Empty until loadInitData runs; while it stays empty, loadData shows the error layout instead
     * of requesting data.
     */
    private var matchId = ""

    private var sportType = 0

    /**
     * Standings for each side; when both are null the score section is hidden.
     */
    private var awayIntegral: Integral? = null

    private var homeIntegral: Integral? = null

    private var homeTeam: Team? = null

    private var awayTeam: Team? = null

    private lateinit var adapter: MatchAnalysisAdapter

    private lateinit var awayAdapter: MatchAnalysisAdapter

    /**
     * Cleared by initHomeAnalysis and initAwayAnalysis when their table has no rows, and read
     * afterwards by initView to hide the score section; these flags only ever move from true to
     * false.
     */
    private var homeVisible = true

    private var awayVisible = true

    private var scoreVisible = true

    /**
     * scoreVisible and analysisVisible together decide whether initView finally swaps to the empty
     * layout.
     */
    private var analysisVisible = true

    /**
     * Replaced by the match's list, which may be null; null and empty are treated alike.
     */
    private var recentMatches: ArrayList<MatchRecentDto>? = ArrayList<MatchRecentDto>()

    /**
     * Must run after homeTeam and awayTeam are set, since it reads their logos and names; a null
     * team leaves its name text null.
     */
    private fun initData() {
        ImageLoader.loadFragmentAvatar(this, homeTeam?.teamLogo, view?.findViewById<ImageView>(R.id.iv_home_logo))
        ImageLoader.loadFragmentAvatar(this, awayTeam?.teamLogo, view?.findViewById<ImageView>(R.id.iv_away_logo))

        view?.findViewById<TextView>(R.id.tv_home_name)!!.text = homeTeam?.teamName
        view?.findViewById<TextView>(R.id.tv_away_name)!!.text = awayTeam?.teamName
    }

    private lateinit var analysisDataAdapter: MatchAnalysisDataAdapter

    private fun initView() {

        // With no standings for either side and no recent records there is nothing to draw, so the
        // empty layout replaces the scroll view at once.
        if ( (awayIntegral == null && homeIntegral == null) && recentMatches.isNullOrEmpty()){
            view?.findViewById<LinearLayout>(R.id.ll_empty)!!.visibility = View.VISIBLE
            view?.findViewById<NestedScrollView>(R.id.nestedScroll)!!.visibility = View.GONE
            return
        }

        view?.findViewById<LinearLayout>(R.id.ll_empty)!!.visibility = View.GONE
        view?.findViewById<NestedScrollView>(R.id.nestedScroll)!!.visibility = View.VISIBLE

        // Both tables are built only when at least one side has standings; building them may clear
        // homeVisible or awayVisible.
        if (awayIntegral == null && homeIntegral == null){
            view?.findViewById<LinearLayout>(R.id.ll_score)!!.visibility = View.GONE
            scoreVisible = false
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_score)!!.visibility = View.VISIBLE
            initData()
            initRecyclerView()
            initHomeAnalysis()
            initAwayAnalysis()
        }

        if (recentMatches.isNullOrEmpty()){
            analysisVisible = false
            view?.findViewById<LinearLayout>(R.id.ll_analysis)!!.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_analysis)!!.visibility = View.VISIBLE
            initDataAdapter()
        }

        // Runs after the tables are built, so a score section whose two tables both came back
        // empty is hidden even though standings objects existed.
        if (!homeVisible && !awayVisible){
            scoreVisible = false
            view?.findViewById<LinearLayout>(R.id.ll_score)!!.visibility = View.GONE
        }

        // Standings objects can exist yet yield no rows, so this second check can still fall back
        // to the empty layout.
        if (!analysisVisible && !scoreVisible){
            view?.findViewById<LinearLayout>(R.id.ll_empty)!!.visibility = View.VISIBLE
            view?.findViewById<NestedScrollView>(R.id.nestedScroll)!!.visibility = View.GONE
        }
    }

    /**
     * 初始化主队积分列表
     */
    private fun initHomeAnalysis() {
        // Uses the base class recyclerView for the home table, while the away table uses its own
        // view looked up by id.
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        adapter = MatchAnalysisAdapter(R.layout.item_match_analysis,sportType)
        recyclerView?.adapter = adapter
        // An empty result means the standings had no parsable home, away or total row, so the
        // whole home block is hidden and homeVisible cleared.
        if (buildAnalysisList(homeIntegral).isEmpty()){
            view?.findViewById<LinearLayout>(R.id.ll_home)!!.visibility = View.GONE
            homeVisible = false
        } else {
            adapter.setNewData(buildAnalysisList(homeIntegral))
        }

    }

    private fun initDataAdapter() {

        view?.findViewById<RecyclerView>(R.id.recycler_analysis)!!.layoutManager = LinearLayoutManager(requireContext())
        // The team logos go to the adapter for the recent-record rows, so the teams must already
        // be set when this runs.
        analysisDataAdapter = MatchAnalysisDataAdapter(R.layout.item_analysis_data, homeTeam?.teamLogo, awayTeam?.teamLogo,this)
        view?.findViewById<RecyclerView>(R.id.recycler_analysis)!!.adapter = analysisDataAdapter

        analysisDataAdapter.setNewData(recentMatches)
        // Runs after the adapter gets its data and writes the colored head-to-head summary into
        // its own text view.
        highlightHistory()
    }

    /**
     * Mirrors initHomeAnalysis for the away side, clearing awayVisible when the table has no rows.
     */
    private fun initAwayAnalysis() {
        view?.findViewById<RecyclerView>(R.id.mRecyclerView_away)?.layoutManager = LinearLayoutManager(requireContext())
        awayAdapter = MatchAnalysisAdapter(R.layout.item_match_analysis,sportType)
        view?.findViewById<RecyclerView>(R.id.mRecyclerView_away)?.adapter = awayAdapter
        if (buildAnalysisList(awayIntegral).isEmpty()){
            view?.findViewById<LinearLayout>(R.id.ll_away)!!.visibility = View.GONE
            awayVisible = false
        } else {
            awayAdapter.setNewData(buildAnalysisList(awayIntegral))
        }

    }

    /**
     * Maps a raw standings row into the ten entity fields by its length, filling absent columns
     * with empty strings: 10 items map one to one, 9 items get an empty fifth field, and 7 items
     * get empty second, eighth and ninth fields. A null list or any other length yields null, so
     * the row is dropped.
     */
    private fun toAnalysisEntity(list: List<String>?): MatchAnalysisEntity? {

        if (list == null){
            return null
        }

        if (list.size == 9){
            return MatchAnalysisEntity(list[0],list[1],list[2],list[3],"",list[4],list[5],list[6],list[7],list[8])
        }

        if (list.size == 10){
            return MatchAnalysisEntity(list[0],list[1],list[2],list[3],list[4],list[5],list[6],list[7],list[8],list[9])
        }

        if (list.size == 7){
            return MatchAnalysisEntity(list[0],"",list[1],list[2],list[3],list[4],list[5],"","",list[6])
        }

        return null
    }

    /**
     * Builds the rows in the order header, home, away, total. A header alone does not count as
     * data: if none of the other three rows parse, an empty list is returned, and callers use that
     * to hide the team's block.
     */
    private fun buildAnalysisList(integral: Integral?): List<MatchAnalysisEntity> {

        val list = ArrayList<MatchAnalysisEntity>()
        val header = toAnalysisEntity(integral?.header)
        var hasData = false
        if (header != null) {list.add(header)}

        val home = toAnalysisEntity(integral?.integralHome)
        if (home != null) {
            list.add(home)
            hasData = true
        }

        val away = toAnalysisEntity(integral?.integralAway)
        if (away != null) {
            list.add(away)
            hasData = true
        }

        val sum = toAnalysisEntity(integral?.integralSum)
        if (sum != null) {
            list.add(sum)
            hasData = true
        }

        return if (hasData) list else ArrayList<MatchAnalysisEntity>()
    }

    private fun highlightHistory() {
        recentMatches?.forEach {
            // Only records whose name equals this string are rendered; each match overwrites the
            // text view, so the last one shown wins.
            if (it?.teamRecordName == "历史交锋"){
                // The pattern "name : win tie lost" must stay in step with winStart, winEnd and
                // tieEnd, which count characters in exactly this layout.
                val text = "${it.teamRecordName} : ${it.teamRecordWin} ${it.teamRecordTie} ${it.teamRecordLost}"
                val spannableString = SpannableStringBuilder(text)

                // Three spans color the win count, the tie count and the remaining lost count,
                // each span ending where the next one starts.
                spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_FC7436)),winStart(it),winEnd(it),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_317EB4)),winEnd(it),tieEnd(it),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_46AD23)),tieEnd(it),text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                view?.findViewById<TextView>(R.id.tv_history)!!.text = spannableString
            }
        }
    }

    /**
     * Skips the name plus the three characters " : "; with a four-character name the win count
     * starts at index 7, and a null name gives 0.
     */
    private fun winStart(dto: MatchRecentDto): Int {
        val length = dto.teamRecordName?.length
        return (length?.plus(3)?:0)
    }

    /**
     * Adds the win text's length plus the space after it: win 3 starting at 7 ends at 7 + 1 + 1 =
     * 9. A null value becomes "null" here, matching how the template prints it.
     */
    private fun winEnd(dto: MatchRecentDto): Int {
        val win = dto.teamRecordWin
        return winStart(dto) + win.toString().length + 1
    }

    /**
     * Adds the tie text and its trailing space in the same way: tie 12 starting at 9 gives 9 + 2 +
     * 1 = 12, where the lost span begins and runs to the end.
     */
    private fun tieEnd(dto: MatchRecentDto): Int {
        val tie = dto.teamRecordTie
        return winEnd(dto) + tie.toString().length + 1
    }

    /**
     * Reads the arguments written by newInstance and puts the status layout into its loading state
     * before loadData requests anything.
     */
    override fun loadInitData() {
        initRefreshLayout()
        matchId = arguments?.getString("match_bean_id", "") ?: ""
        sportType = arguments?.getInt("sport_type",0)?:0
        initStatusLayout(refreshLayout!!)
        statusLayoutManager.showLoadingLayout()
    }

    override fun loadData() {

        if(matchId.isEmpty()){
            statusLayoutManager.showErrorLayout()
            return
        }

        if (sportType == 0){
            presenter?.loadFootballMatch(matchId)
        } else {
            presenter?.loadBasketballMatch(matchId)
        }
    }

    override fun getLayoutId()= R.layout.fragment_match_analysis

    /**
     * Switches from loading to content before filling the fields; a null match leaves every field
     * null, which initView turns into the empty layout.
     */
    override fun showFootballMatch(match: MatchFootballEntity?) {
        statusLayoutManager.showSuccessLayout()
        homeTeam = match?.matchGameInfo?.teamInfo?.homeTeam
        awayTeam = match?.matchGameInfo?.teamInfo?.awayTeam

        homeIntegral = match?.teamIntegralDto?.homeIntegral
        awayIntegral = match?.teamIntegralDto?.awayIntegral

        recentMatches = match?.matchRecentDtos

        initView()
    }

    /**
     * Same as the football path, except that the teams come from teamMatchInfo instead of
     * matchGameInfo.teamInfo.
     */
    override fun showBasketballMatch(bean: MatchBasketballEntity?) {
        statusLayoutManager.showSuccessLayout()
        homeTeam = bean?.teamMatchInfo?.homeTeam
        awayTeam = bean?.teamMatchInfo?.awayTeam
        homeIntegral = bean?.teamIntegralDto?.homeIntegral
        awayIntegral = bean?.teamIntegralDto?.awayIntegral
        recentMatches = bean?.matchRecentDtos
        initView()
    }

    override fun getBaseActivity(): BaseActivity<*> {
        return activity as BaseActivity<*>
    }

    override fun getCtx(): Context? {
        return super.getCtx()
    }
}
