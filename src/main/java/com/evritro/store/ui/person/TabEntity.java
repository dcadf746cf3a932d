package com.evritro.store.ui.person;

import com.flyco.tablayout.a.a;

/**
 * Holds one tab's title and icon resources. a() returns the title, b() the selected icon and c()
 * the unselected icon.
 */
public class TabEntity implements a {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String a() {
        return title;
    }

    @Override
    public int b() {
        return selectedIcon;
    }

    @Override
    public int c() {
        return unselectedIcon;
    }
}
