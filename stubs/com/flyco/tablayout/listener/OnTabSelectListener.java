// Stand-in for FlycoTabLayout 2.x with its ViewPager2 additions (com.flyco.tablayout:FlycoTabLayout_Lib), not served by Maven Central with the API this app calls: tab click callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
