/*
 * Holds the view inflated for an error or offline state.
 */
package com.evritro.store.widget.statelayout;

import android.view.View;

public abstract class StateViewHolder {
    protected View view;

    protected void setView(View view) {
        this.view = view;
    }
}
