/*
 * Shows one match's odds on three pages, switched by three tab labels. The match id and sport come
 * from the fragment arguments. loadData clears the three row lists and asks the presenter for
 * football odds (type 0) or basketball odds (any other type). The presenter's answer arrives in
 * showFootballOdds or showBasketballOdds, which turn each company's initial and current odds into
 * MatchIndexDataEntity rows and then build the pager. The tab labels only mirror the selection
 * through their selected state and bold typeface; the pager itself holds the page.
 */
package com.welrozo.tv.player.app.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welrozo.tv.player.app.base.BaseListFragment
import com.welrozo.tv.player.app.bean.MatchIndexDataEntity
import com.welrozo.tv.player.app.bean.MatchOddBasketEntity
import com.welrozo.tv.player.app.bean.MatchOddEntity
import com.welrozo.tv.player.app.ui.presenter.MatchIndexPresenter
import com.welrozo.tv.player.app.ui.view.MatchOddsView
import com.qiuju.app.R
import kotlinx.android.synthetic.main.fragment_detail_index.*

class MatchIndexFragment : BaseListFragment<MatchIndexPresenter>(), MatchOddsView {
    // Rows for page 0, handed to MatchIndexListFragment.create with type 1; the show*Odds
    // callbacks append to it and loadData clears it.
    private val handicapList = ArrayList<MatchIndexDataEntity>()
    private val indemnityList = ArrayList<MatchIndexDataEntity>()
    private val totalList = ArrayList<MatchIndexDataEntity>()
    // Stays empty unless the "match_bean_id" argument is present; loadData treats an empty id as
    // an error and requests nothing.
    private var matchId: String = ""


    // 0 selects football in loadData; any other value, including this default 1, selects
    // basketball.
    private var matchType: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_index
    }

    // Clears every tab's highlight first, so that exactly one tab stays bold and selected, then
    // moves the pager to the matching page (0).
    private fun onHandicapClick(view: View) {
        resetTabs()
        tv_handicap.isSelected = true
        tv_handicap.setTypeface(
            Typeface.DEFAULT,
            Typeface.BOLD
        )
        vp_index.setCurrentItem(0)
    }

    // Same pattern as onHandicapClick, for page 1.
    private fun onIndemnityClick(view: View) {
        resetTabs()
        tv_indemnity.isSelected = true
        tv_indemnity.setTypeface(
            Typeface.DEFAULT,
            Typeface.BOLD
        )
        vp_index.setCurrentItem(1)
    }

    // Same pattern as onHandicapClick, for page 2.
    private fun onTotalClick(view: View) {
        resetTabs()
        tv_total.isSelected = true
        tv_total.setTypeface(
            Typeface.DEFAULT,
            Typeface.BOLD
        )
        vp_index.setCurrentItem(2)
    }

    // Highlights the first tab to match page 0, which setupViewPager also opens on, then wires the
    // three tab click handlers.
    private fun initData() {
        resetTabs()
        tv_handicap.isSelected = true
        tv_handicap.setTypeface(
            Typeface.DEFAULT,
            Typeface.BOLD
        )
        tv_handicap.setOnClickListener(::onHandicapClick)
        tv_indemnity.setOnClickListener(::onIndemnityClick)
        tv_total.setOnClickListener(::onTotalClick)
    }

    // Returns all three tabs to unselected and normal weight; each click handler calls this before
    // highlighting its own tab.
    private fun resetTabs() {
        tv_handicap.isSelected = false
        tv_indemnity.isSelected = false
        tv_total.isSelected = false
        tv_handicap.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tv_indemnity.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tv_total.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    // The refresh layout is set up before initStatusLayout, because initStatusLayout receives
    // mRefreshLayout; the success layout is shown right away, so the tabs appear before any odds
    // have arrived.
    override fun loadInitData() {
        initRefreshLayout()
        initView()
        initStatusLayout(mRefreshLayout)
        statusLayoutManager.showSuccessLayout()
    }

    private fun initView() {
        // If there are no arguments or no id, matchId keeps "" and loadData later shows the error
        // layout.
        arguments?.getString("match_bean_id")?.also {
            this.matchId = it
        }
        // Bundle.getInt returns 0 for a missing key, so a bundle without "index_match_type" gives
        // football (0); only null arguments keep the default 1.
        matchType = arguments?.getInt("index_match_type") ?: matchType
        initData()
    }

    override fun loadData() {
        if (matchId.isEmpty()) {
            statusLayoutManager.showErrorLayout()
            return
        }
        // Cleared before each request, so a reload replaces the previous rows instead of appending
        // to them.
        handicapList.clear(); indemnityList.clear(); totalList.clear()
        // If presenter is null, no request is made and the lists stay empty.
        if (matchType == 0) {
            presenter?.loadOdds(matchId)
        } else {
            presenter?.loadBasketOdds(matchId)
        }
    }

    // Runs after each odds response. It builds three new page fragments over the filled lists,
    // with page types 1, 2 and 3, and passes an empty title array.
    private fun setupViewPager() {
        val fragments = ArrayList<Fragment>()
        fragments.add(MatchIndexListFragment.create(handicapList, 1))
        fragments.add(MatchIndexListFragment.create(indemnityList, 2))
        fragments.add(MatchIndexListFragment.create(totalList, 3))
        vp_index.adapter = com.flyco.tablayout.utils.TitledFragmentStateAdapter(
            this.childFragmentManager,
            fragments,
            arrayOf<String>(),
            lifecycle
        )


        // With a limit equal to the page count (3), all pages are kept alive offscreen.
        vp_index.offscreenPageLimit = fragments.size
        // Always reopens on page 0 after a rebuild.
        vp_index.setCurrentItem(0)
    }


    // A null entity still shows the success layout but builds no pages. Every missing number
    // becomes "0.0", and a present 1.5 becomes "1.5"; a missing company name becomes "".
    override fun showFootballOdds(entity: MatchOddEntity?) {
        statusLayoutManager.showSuccessLayout()
        entity?.also { it ->
            it.yazhis?.forEach {
                val dataEntity = MatchIndexDataEntity()
                dataEntity.company = it?.companyName ?: ""
                dataEntity.first = (it?.yaZhi?.initialOdds?.home ?: 0.0).toString()
                dataEntity.second = (it?.yaZhi?.initialOdds?.handicap ?: 0.0).toString()
                dataEntity.third = (it?.yaZhi?.initialOdds?.away ?: 0.0).toString()
                dataEntity.fourth = (it?.yaZhi?.nowOdds?.home ?: 0.0).toString()
                dataEntity.fifth = (it?.yaZhi?.nowOdds?.handicap ?: 0.0).toString()
                dataEntity.sixth = (it?.yaZhi?.nowOdds?.away ?: 0.0).toString()
                handicapList.add(dataEntity)
            }
            // A single row carries both snapshots: type and first to sixth come from initialOdds
            // (win, draw, loss, homeWinRate, awayWinRate, breakRate), and typeSecond and the
            // *Second fields come from nowOdds. type stays null if it is absent.
            it.ouzhis?.forEach {
                val dataEntity = MatchIndexDataEntity()
                dataEntity.type = it?.ouZhi?.initialOdds?.type
                dataEntity.company = it?.companyName ?: ""
                dataEntity.first = (it?.ouZhi?.initialOdds?.win ?: 0.0).toString()
                dataEntity.second = (it?.ouZhi?.initialOdds?.draw ?: 0.0).toString()
                dataEntity.third = (it?.ouZhi?.initialOdds?.loss ?: 0.0).toString()
                dataEntity.fourth = (it?.ouZhi?.initialOdds?.homeWinRate ?: 0.0).toString()
                dataEntity.fifth = (it?.ouZhi?.initialOdds?.awayWinRate ?: 0.0).toString()
                dataEntity.sixth = (it?.ouZhi?.initialOdds?.breakRate ?: 0.0).toString()
                dataEntity.typeSecond = it?.ouZhi?.nowOdds?.type
                dataEntity.firstSecond = (it?.ouZhi?.nowOdds?.win ?: 0.0).toString()
                dataEntity.secondSecond = (it?.ouZhi?.nowOdds?.draw ?: 0.0).toString()
                dataEntity.thirdSecond = (it?.ouZhi?.nowOdds?.loss ?: 0.0).toString()
                dataEntity.fourthSecond = (it?.ouZhi?.nowOdds?.homeWinRate ?: 0.0).toString()
                dataEntity.fifthSecond = (it?.ouZhi?.nowOdds?.awayWinRate ?: 0.0).toString()
                dataEntity.sixthSecond = (it?.ouZhi?.nowOdds?.breakRate ?: 0.0).toString()
                indemnityList.add(dataEntity)
            }
            // Columns are initial over, handicap and under, then the same three from nowOdds.
            it.daxiaos?.forEach {
                val dataEntity = MatchIndexDataEntity()
                dataEntity.company = it?.companyName ?: ""
                dataEntity.first = (it?.daXiao?.initialOdds?.over ?: 0.0).toString()
                dataEntity.second = (it?.daXiao?.initialOdds?.handicap ?: 0.0).toString()
                dataEntity.third = (it?.daXiao?.initialOdds?.under ?: 0.0).toString()
                dataEntity.fourth = (it?.daXiao?.nowOdds?.over ?: 0.0).toString()
                dataEntity.fifth = (it?.daXiao?.nowOdds?.handicap ?: 0.0).toString()
                dataEntity.sixth = (it?.daXiao?.nowOdds?.under ?: 0.0).toString()
                totalList.add(dataEntity)
            }
            // Pages are built only after all three lists are filled, so each page fragment is
            // created with its complete list.
            setupViewPager()
        }
    }

    // Mirrors showFootballOdds, so both sports give the pages the same column layout. ranFens fill
    // the handicap list, ouZhis fill the indemnity list and daXiaos fill the total list; a null
    // entity again shows success with no pages.
    override fun showBasketballOdds(entity: MatchOddBasketEntity?) {
        statusLayoutManager.showSuccessLayout()
        entity?.also {
            // Same columns as the football yazhis rows: initial home, handicap and away, then
            // current.
            it.ranFens?.forEach {
                val dataEntity = MatchIndexDataEntity()
                dataEntity.company = it?.companyName ?: ""
                dataEntity.first = (it?.ranFen?.initialOdds?.home ?: 0.0).toString()
                dataEntity.second = (it?.ranFen?.initialOdds?.handicap ?: 0.0).toString()
                dataEntity.third = (it?.ranFen?.initialOdds?.away ?: 0.0).toString()
                dataEntity.fourth = (it?.ranFen?.nowOdds?.home ?: 0.0).toString()
                dataEntity.fifth = (it?.ranFen?.nowOdds?.handicap ?: 0.0).toString()
                dataEntity.sixth = (it?.ranFen?.nowOdds?.away ?: 0.0).toString()
                handicapList.add(dataEntity)
            }
            // Same two-snapshot layout as the football ouzhis rows, with initialOdds in the plain
            // fields and nowOdds in the *Second fields.
            it.ouZhis?.forEach {
                val dataEntity = MatchIndexDataEntity()
                dataEntity.type = it?.ouZhi?.initialOdds?.type
                dataEntity.company = it?.companyName ?: ""
                dataEntity.first = (it?.ouZhi?.initialOdds?.win ?: 0.0).toString()
                dataEntity.second = (it?.ouZhi?.initialOdds?.draw ?: 0.0).toString()
                dataEntity.third = (it?.ouZhi?.initialOdds?.loss ?: 0.0).toString()
                dataEntity.fourth = (it?.ouZhi?.initialOdds?.homeWinRate ?: 0.0).toString()
                dataEntity.fifth = (it?.ouZhi?.initialOdds?.awayWinRate ?: 0.0).toString()
                dataEntity.sixth = (it?.ouZhi?.initialOdds?.breakRate ?: 0.0).toString()
                dataEntity.typeSecond = it?.ouZhi?.nowOdds?.type
                dataEntity.firstSecond = (it?.ouZhi?.nowOdds?.win ?: 0.0).toString()
                dataEntity.secondSecond = (it?.ouZhi?.nowOdds?.draw ?: 0.0).toString()
                dataEntity.thirdSecond = (it?.ouZhi?.nowOdds?.loss ?: 0.0).toString()
                dataEntity.fourthSecond = (it?.ouZhi?.nowOdds?.homeWinRate ?: 0.0).toString()
                dataEntity.fifthSecond = (it?.ouZhi?.nowOdds?.awayWinRate ?: 0.0).toString()
                dataEntity.sixthSecond = (it?.ouZhi?.nowOdds?.breakRate ?: 0.0).toString()
                indemnityList.add(dataEntity)
            }
            // Initial over, handicap and under, then current, as for football daxiaos.
            it.daXiaos?.forEach {
                val dataEntity = MatchIndexDataEntity()
                dataEntity.company = it?.companyName ?: ""
                dataEntity.first = (it?.daXiao?.initialOdds?.over ?: 0.0).toString()
                dataEntity.second = (it?.daXiao?.initialOdds?.handicap ?: 0.0).toString()
                dataEntity.third = (it?.daXiao?.initialOdds?.under ?: 0.0).toString()
                dataEntity.fourth = (it?.daXiao?.nowOdds?.over ?: 0.0).toString()
                dataEntity.fifth = (it?.daXiao?.nowOdds?.handicap ?: 0.0).toString()
                dataEntity.sixth = (it?.daXiao?.nowOdds?.under ?: 0.0).toString()
                totalList.add(dataEntity)
            }
            setupViewPager()
        }
    }

    companion object {
        /**
         * The argument keys here must match the ones initView reads. A matchType of 0 requests
         * football odds; any other value requests basketball odds.
         */
        fun newInstance(id: String, matchType: Int): MatchIndexFragment {
            val args = Bundle()
            val fragment = MatchIndexFragment()
            args.putString("match_bean_id", id)
            args.putInt("index_match_type", matchType)
            fragment.arguments = args
            return fragment
        }
    }
}
