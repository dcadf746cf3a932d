/*
 * Turns a drop-down menu item click into a call to StallFragment.onOneItemClick, passing the
 * parent, the clicked view, the position and the id through unchanged.
 */
package com.evritro.store.ui.home.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.evritro.store.widget.dropdownmenu.ItemClickListener;

final class StallOneItemClickListener implements ItemClickListener {
    private final StallFragment fragment;

    private StallOneItemClickListener(StallFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemClickListener create(StallFragment fragment) {
        return new StallOneItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // No filtering or bounds check happens here; the fragment deals with whatever position it
        // receives.
        fragment.onOneItemClick(parent, view, position, id);
    }
}
