// Stand-in for FlycoTabLayout 2.x with its ViewPager2 additions (com.flyco.tablayout:FlycoTabLayout_Lib), not served by Maven Central with the API this app calls: one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
