/*
 * Shows a match's goal events and game statistics taken only from the fragment arguments, with no
 * request of its own. newInstance packs the room id and both lists into a Bundle. loadInitData
 * reads the lists back and switches between the empty layout and the scroll view. It then fills
 * two lists: the base recyclerView gets rows from buildGoalEntities, and recycler_tech gets the
 * GameStat list unchanged.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.GameStat
import com.welrozo.tv.player.app.bean.MatchDataGoalEntity
import com.welrozo.tv.player.app.bean.MatchGoals
import com.welrozo.tv.player.app.ui.adapter.MatchDataAdapter
import com.welrozo.tv.player.app.ui.adapter.MatchTechAdapter
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView

class MatchDataFragment : BaseListFragment<BasePresenter>(), BaseView {

    companion object {
        /**
         * Both lists pass through as? ArrayList, so a list of any other List type is stored as
         * null and later counts as missing data.
         */
        fun newInstance(id: String, gameStats: List<GameStat>?, goals: List<MatchGoals>?): MatchDataFragment {
            val args = Bundle()
            val fragment = MatchDataFragment()
            args.putString("room_id", id)
            args.putSerializable("match_data_game", gameStats as? ArrayList<GameStat>)
            args.putSerializable("match_data_goal", goals as? ArrayList<MatchGoals>)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The host must be a BaseActivity; any other host makes this cast throw.
     */
    override fun getBaseActivity(): BaseActivity<*> {
        return activity as BaseActivity<*>
    }

    override fun getCtx(): Context? {
        return super<BaseListFragment>.getCtx()
    }

    private var dataAdapter: MatchDataAdapter? = null
    private var techAdapter: MatchTechAdapter? = null
    private var gameStats: ArrayList<GameStat>? = null
    private var goals: ArrayList<MatchGoals>? = null


    private fun initDataList() {
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
        }
        dataAdapter = MatchDataAdapter(R.layout.item_match_data)
        recyclerView?.adapter = dataAdapter

        dataAdapter!!.setNewData(buildGoalEntities())
    }

    private fun initTechList() {
        view?.findViewById<RecyclerView>(R.id.recycler_tech)?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
        }
        techAdapter = MatchTechAdapter(R.layout.item_match_foot_tech)
        view?.findViewById<RecyclerView>(R.id.recycler_tech)?.adapter = techAdapter

        techAdapter!!.setNewData(gameStats)

    }

    override fun loadInitData() {
        arguments.let { arg ->
            if (arg != null) {
                gameStats = arg.getSerializable("match_data_game") as? ArrayList<GameStat>
                goals = arg.getSerializable("match_data_goal") as? ArrayList<MatchGoals>
            }
            // The empty layout appears only when both lists are null or empty. With 0 goals and 5
            // stats the scroll view is shown, and the goal list is simply blank.
            if((gameStats == null || gameStats!!.isEmpty()) && (goals == null || goals!!.isEmpty())){
                view?.findViewById<LinearLayout>(R.id.ll_empty)!!.visibility = View.VISIBLE
                view?.findViewById<NestedScrollView>(R.id.nestedScroll)!!.visibility = View.GONE
            }else{
                view?.findViewById<LinearLayout>(R.id.ll_empty)!!.visibility = View.GONE
                view?.findViewById<NestedScrollView>(R.id.nestedScroll)!!.visibility = View.VISIBLE
            }
        }

        // Runs after the arguments are read, so initDataList and initTechList see the loaded
        // lists, and after initRecyclerView, whose recyclerView they fill.
        initRefreshLayout()
        initRecyclerView()
        initDataList()
        initTechList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_data
    }

    /**
     * Nothing is reloaded, since the data comes only from the arguments. The refresh indicator is
     * closed 3000 ms later, and only if recyclerView is non-null to post on.
     */
    override fun loadData() {
        recyclerView?.postDelayed({
            onRefreshDone()
        }, 3000)
    }

    private fun onRefreshDone() {
        finishRefresh();
    }

    private fun buildGoalEntities(): List<MatchDataGoalEntity> {
        val list = ArrayList<MatchDataGoalEntity>()
        goals?.let {
            for (goal in it){
                // Each goal adds two rows in a row that differ only in the last argument (pname,
                // then eventName), so 3 goals give 6 rows; null goals give an empty list.
                val entity  = MatchDataGoalEntity(goal?.type,goal?.minute,goal?.eventName,goal?.score,goal?.pname)
                list.add(entity)
                val entityHost  = MatchDataGoalEntity(goal?.type,goal?.minute,goal?.eventName,goal?.score,goal?.eventName)
                list.add(entityHost)
            }
        }

        return list
    }

}
