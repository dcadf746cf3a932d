package com.evritro.store.widget.dropdownmenu;

import android.widget.ListAdapter;

/**
 * ListAdapter that supplies a text for each position
 */
public interface StringListAdapter extends ListAdapter {
    /**
     * index is an adapter position, from 0 to getCount() - 1.
     */
    String getItemText(int index);
}
