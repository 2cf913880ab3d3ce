/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, optionally
 * with page titles matched by index; both constructors throw if the FragmentManager is null.
 */
package com.dorrivex.baselibrary.base

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentListPagerAdapter : androidx.fragment.app.FragmentStatePagerAdapter {

    private var fragments: List<Fragment>? = null
    private var titles: Array<String>? = null

    constructor(fm: FragmentManager?, fragment: ArrayList<Fragment>) : super(fm!!) {
        this.fragments = fragment
    }

    constructor(fm: FragmentManager?, fragments: List<Fragment>?, titles: Array<String>?) : super(fm!!) {
        if (fragments != null) {
            this.fragments = fragments
        }

        // An empty title array is treated like null, so every page falls back to the superclass
        // title.
        if (titles != null && titles.isNotEmpty()) {
            this.titles = titles
        }
    }

    override fun getItem(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int = fragments?.size ?: 0

    /**
     * Titles cover only their own indices: with three titles and five fragments, positions 3 and 4
     * use the superclass title.
     */
    override fun getPageTitle(position: Int): CharSequence? =
            if (titles != null && position < titles!!.size) {
                titles!![position]
            } else super.getPageTitle(position)

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
    }

    override fun setPrimaryItem(container: View, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
    }

}
