/*
 * Forwards item clicks from a BaseQuickAdapter list to onRecordClick on the
 * WithdrawalsListActivity, passing the adapter, the clicked view and the position unchanged, so
 * the activity handles the tap.
 */
package com.evritro.store.ui.person.withdrawals;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * WithdrawalsListActivity 中提现条目点击事件监听
 */

final class WithdrawalsListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final WithdrawalsListActivity activity;

    private WithdrawalsListItemClickListener(WithdrawalsListActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(WithdrawalsListActivity activity) {
        return new WithdrawalsListItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is the adapter's index and is passed on without a range check.
        activity.onRecordClick(adapter,view,position);
    }
}
