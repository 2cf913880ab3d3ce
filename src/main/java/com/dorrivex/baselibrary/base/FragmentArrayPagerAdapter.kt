/*
 * Serves a fixed list of fragments to a pager, with optional page titles.
 */
package com.dorrivex.baselibrary.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentArrayPagerAdapter : androidx.fragment.app.FragmentPagerAdapter {

    private var mFragments: ArrayList<Fragment> = ArrayList()

    private var titles: Array<String>? = null

    /**
     * An empty titles array leaves titles null, so every page title is null. Null or empty
     * fragments keep the empty list, so the count is 0. fm must not be null.
     */
    constructor(fm: FragmentManager?, fragments: ArrayList<Fragment>?, titles: Array<String>) : super(fm!!) {
        if (titles.isNotEmpty()) {
            this.titles = titles
        }

        if (fragments != null && !fragments.isEmpty()) {
            this.mFragments = fragments
        }
    }

    override fun getItem(position: Int): Fragment = mFragments[position]

    override fun getCount(): Int = mFragments.size

    /**
     * Titles are read by position, so the array needs at least one entry for each fragment.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.get(position)
}
