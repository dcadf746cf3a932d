/*
 * Hooks the yes button of a BusinessDialog to dismissHint on the StallFragment passed to create;
 * it keeps no other state.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.dialogs.BusinessDialog;

final class StallYesListener implements BusinessDialog.OnYesListener {
    private final StallFragment fragment;

    private StallYesListener(StallFragment fragment) {
        this.fragment = fragment;
    }

    public static BusinessDialog.OnYesListener create(StallFragment fragment) {
        return new StallYesListener(fragment);
    }

    @Override
    public void onYes() {
        fragment.dismissHint();
    }
}
