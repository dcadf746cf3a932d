/*
 * Action run when a paging request ends, for any reason. It hands its stored value to
 * PagingLoader.onRequestFinally, and PagingLoader passes the request type into that value, not a
 * page number.
 */
package com.evritro.store.utils.a;

import io.reactivex.functions.Action;

final class FinallyAction implements Action {
    private final PagingLoader loader;
    private final int page;

    private FinallyAction(PagingLoader loader, int page) {
        this.loader = loader;
        this.page = page;
    }

    public static Action of(PagingLoader loader, int page) {
        return new FinallyAction(loader, page);
    }

    @Override
    public void run() throws Exception {
        this.loader.onRequestFinally(this.page);
    }
}
