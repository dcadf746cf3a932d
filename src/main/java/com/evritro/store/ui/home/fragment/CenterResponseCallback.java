/*
 * Routes each parsed response to the static CenterFragment.handleErrorResponse; it holds no state,
 * so the one shared instance from getInstance serves every caller.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.model.ResponseParser;

final class CenterResponseCallback implements ResponseCallback {
    private CenterResponseCallback() {

    }

    private static final CenterResponseCallback INSTANCE = new CenterResponseCallback();

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(ResponseParser parser) {
        CenterFragment.handleErrorResponse(parser);
    }
}
