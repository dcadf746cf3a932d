package com.evritro.store.widget.dropdownmenu;

import android.widget.AdapterView;

/**
 * Listener for item clicks
 */
public interface ItemClickListener extends AdapterView.OnItemClickListener {
}
