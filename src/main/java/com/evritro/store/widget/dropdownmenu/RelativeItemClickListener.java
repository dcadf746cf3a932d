/*
 * Adapts AdapterView item clicks to DropdownRelativeLayout.handleItemClick, passing the parent,
 * item view, position and id through unchanged so the layout handles every item click in one
 * place.
 */
package com.evritro.store.widget.dropdownmenu;

import android.view.View;
import android.widget.AdapterView;

final class RelativeItemClickListener implements AdapterView.OnItemClickListener {

    private final DropdownRelativeLayout layout;

    private RelativeItemClickListener(DropdownRelativeLayout layout) {
        this.layout = layout;
    }

    public static AdapterView.OnItemClickListener of(DropdownRelativeLayout layout) {
        return new RelativeItemClickListener(layout);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        layout.handleItemClick(parent, view, position, id);
    }
}
