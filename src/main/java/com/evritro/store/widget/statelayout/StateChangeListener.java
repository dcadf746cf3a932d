/*
 * Callbacks telling when a state view is shown or hidden.
 */
package com.evritro.store.widget.statelayout;

import android.view.View;

public interface StateChangeListener {

    void onStateShown(View view, int state);

    void onStateHidden(View view, int state);
}
