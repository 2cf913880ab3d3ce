/*
 * Shows a row of labels above a two-tab pager of material lists for one category. The category id
 * and label strings come from the arguments. loadInitData builds two fixed tab entries, each
 * carrying the category id. Each entry becomes a MaterialListFragment page inside a ViewPager2,
 * linked to a SlidingTabLayout. loadData does nothing, so all content comes from the child pages
 * and the label adapter.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.CategoryBean
import com.welrozo.tv.player.app.bean.TitleSortBean
import com.welrozo.tv.player.app.ui.adapter.SpecialistLabelAdapter
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.base.BaseView
import com.dorrivex.baselibrary.io.AppManager
import com.dorrivex.baselibrary.io.RecyclerViewHelper
import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.Fragment

class SpecialistMaterialFragment : BaseListFragment<BasePresenter>(), BaseView {

    private var categoryId: String = ""
    /**
     * Replaced in loadInitData by the argument list, or by an empty list when none was passed.
     */
    private var specialistList:ArrayList<String> = arrayListOf()

    companion object {
        // A null list is stored as is and is read back as an empty list.
        fun newInstance(id: String, title: String,list:ArrayList<String>?): SpecialistMaterialFragment {
            val args = Bundle()
            val fragment = SpecialistMaterialFragment()
            args.putString(CategoryBean.ID, id)
            args.putString(CategoryBean.TITLE, title)
            args.putStringArrayList("SPECIALIST_LIST",list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadInitData() {
        initRecyclerView()
        categoryId = arguments?.getString(CategoryBean.ID) ?: ""
        // A missing list gives an empty label row rather than a null.
        specialistList = arguments?.getStringArrayList("SPECIALIST_LIST") ?: arrayListOf()
        // categoryId has to be read first, since each tab entry copies it into extendId.
        setupViewPager(buildSportTitles())
        initLabelList()
    }

    private fun initLabelList() {
        val recyclerLabel = requireView().findViewById<RecyclerView>(R.id.recycler_label)
        val labelAdapter = SpecialistLabelAdapter().apply {
            setNewData(specialistList)
        }
        recyclerLabel.adapter = labelAdapter
        // The divider is added only when AppManager reports a current activity. With no activity,
        // the labels show without spacing.
        val activity = AppManager.getInstance().currentActivity() as BaseActivity<*>?
        if (activity != null) {
            RecyclerViewHelper.addDivider(activity, recyclerLabel, R.color.transparent, 19, 0)
        }
    }

    private fun buildSportTitles(): List<TitleSortBean> {
        val list = ArrayList<TitleSortBean>()
        val football = TitleSortBean()
        football.sportsName = "足球"
        // The sport ids are strings, "0" for the first tab and "1" for the second, and they reach
        // each MaterialListFragment as its id.
        football.sportsId = "0"
        football.extendId = categoryId
        list.add(football)
        val basketball = TitleSortBean()
        basketball.sportsName = "篮球"
        basketball.sportsId = "1"
        basketball.extendId = categoryId
        list.add(basketball)
        return list
    }


    /**
     * setupViewPager appends to this list, so calling it again on the same instance would add
     * pages rather than replace them.
     */
    private val fragments = arrayListOf<Fragment>()

    private fun setupViewPager(data: List<TitleSortBean>) {
        // Titles are kept by index so tab i matches page i.
        val tabTitles = arrayOfNulls<String>(data.size)
        data.forEachIndexed { index, titleSortBean ->
            tabTitles[index] = titleSortBean.sportsName
            val id = titleSortBean.sportsId
            // A null name still gives the page an empty title, while tabTitles keeps the null.
            val title = titleSortBean.sportsName ?: ""
            val extendId = titleSortBean.extendId
            fragments += MaterialListFragment.newInstance(id, title, extendId)
        }
        // The pages are owned by childFragmentManager and tied to this fragment's lifecycle, so
        // they live and die with it.
        requireView().findViewById<ViewPager2>(R.id.vp_specialist).adapter = com.flyco.tablayout.utils.TitledFragmentStateAdapter(childFragmentManager, fragments, tabTitles, lifecycle)
        // The tab layout is bound after the pager has its adapter, so it can read the titles and
        // page count.
        requireView().findViewById<SlidingTabLayout>(R.id.tabLayout_specialist_material).setViewPager2(requireView().findViewById<ViewPager2>(R.id.vp_specialist))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_specialist_material
    override fun loadData() {

    }
}
