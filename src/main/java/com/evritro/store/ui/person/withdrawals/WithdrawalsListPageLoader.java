/*
 * Plugs WithdrawalsListActivity into PageLoader as its page source. Every requestPage call is
 * handed to loadRecords with the same page id and page size, and the activity's Observable is
 * returned as is.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.data.rxjava.PageLoader;

/**
 * 提现记录页面PageRequest实现
 *
 */

final class WithdrawalsListPageLoader implements PageLoader.PageRequest {
    private final WithdrawalsListActivity activity;

    private WithdrawalsListPageLoader(WithdrawalsListActivity activity) {
        this.activity = activity;
    }

    public static PageLoader.PageRequest create(WithdrawalsListActivity activity) {
        return new WithdrawalsListPageLoader(activity);
    }

    @Override
    public io.reactivex.Observable requestPage(int pageId, int pageSize) {
        return activity.loadRecords(pageId, pageSize);
    }
}
