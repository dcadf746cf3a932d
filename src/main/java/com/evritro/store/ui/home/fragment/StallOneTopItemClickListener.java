/*
 * Forwards a click on the drop-down's top item list to StallFragment.onOneTopItemClick, passing
 * parent, view, position and id through as received.
 */
package com.evritro.store.ui.home.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.evritro.store.widget.dropdownmenu.ItemClickListener;

final class StallOneTopItemClickListener implements ItemClickListener {
    private final StallFragment fragment;

    private StallOneTopItemClickListener(StallFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemClickListener create(StallFragment fragment) {
        return new StallOneTopItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Nothing is checked or changed here; any position the menu reports reaches the fragment
        // as is.
        fragment.onOneTopItemClick(parent, view, position, id);
    }
}
