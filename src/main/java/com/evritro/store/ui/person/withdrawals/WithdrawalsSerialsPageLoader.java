/*
 * Page source for PagingLoader on the withdrawal serials screen. request forwards the page id and
 * page size unchanged to loadSerials on WithdrawalsSerialsActivity and returns its Observable as
 * is.
 */
package com.evritro.store.ui.person.withdrawals;

import com.evritro.store.utils.a.PagingLoader;

/**
 * 提现流水记录页面PageRequestFactory实现
 *
 */

final class WithdrawalsSerialsPageLoader implements PagingLoader.PageRequestFactory {
    private final WithdrawalsSerialsActivity activity;

    private WithdrawalsSerialsPageLoader(WithdrawalsSerialsActivity activity) {
        this.activity = activity;
    }

    public static PagingLoader.PageRequestFactory create(WithdrawalsSerialsActivity activity) {
        return new WithdrawalsSerialsPageLoader(activity);
    }

    @Override
    public io.reactivex.Observable request(int pageId, int pageSize) {
        return activity.loadSerials(pageId, pageSize);
    }
}
