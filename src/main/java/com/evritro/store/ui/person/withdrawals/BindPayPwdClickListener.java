package com.evritro.store.ui.person.withdrawals;

import android.view.View;

/**
 * Forwards each click to the held activity's onBackTextClick, along with the clicked view. The
 * constructor is private, which leaves create as the only way to build one.
 */
final class BindPayPwdClickListener implements View.OnClickListener {
    private final BindPayPwdActivity activity;

    private BindPayPwdClickListener(BindPayPwdActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BindPayPwdActivity activity) {
        return new BindPayPwdClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackTextClick(view);
    }
}
