// Stand-in for FlycoTabLayout 2.x with its ViewPager2 additions (com.flyco.tablayout:FlycoTabLayout_Lib), not served by Maven Central with the API this app calls: a ViewPager2 fragment adapter that also carries the tab titles SlidingTabLayout.setViewPager2 shows.
package com.flyco.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class TitledFragmentStateAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> mFragments;
    private final String[] mTitles;

    public TitledFragmentStateAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles, Lifecycle lifecycle) {
        super(fm, lifecycle);
        mFragments = fragments;
        mTitles = titles;
    }

    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length && mTitles[position] != null ? mTitles[position] : "";
    }

    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
