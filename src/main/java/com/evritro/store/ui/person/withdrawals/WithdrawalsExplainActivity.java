/*
 * Shows the withdrawal explanation page: it injects dependencies, sets its layout and shows a
 * title bar with its title and a back button, and does nothing else.
 */
package com.evritro.store.ui.person.withdrawals;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTitleActivity;

public class WithdrawalsExplainActivity extends BaseTitleActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityGraph().inject(this);
        setContentView(R.layout.activity_withdrawals_explain);
        ButterKnife.bind(this);
        initTitleBar();
    }

    /**
     * Called once from onCreate after the layout is set.
     */
    private void initTitleBar() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("提现说明");
        setBackButtonVisible(true);
    }
}
