/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (its android.support build is not served by any registry): one
 * tab of a CommonTabLayout, its title and its selected and unselected icons (0 for none).
 */
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
