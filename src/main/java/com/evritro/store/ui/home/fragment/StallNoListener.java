package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.dialogs.BusinessDialog;

/**
 * onUpdate opens the home navigator through the fragment and does nothing else.
 */
final class StallNoListener implements BusinessDialog.OnUpdateListener {
    private final StallFragment fragment;

    private StallNoListener(StallFragment fragment) {
        this.fragment = fragment;
    }

    public static BusinessDialog.OnUpdateListener create(StallFragment fragment) {
        return new StallNoListener(fragment);
    }

    @Override
    public void onUpdate() {
        fragment.openHomeNavigator();
    }
}
