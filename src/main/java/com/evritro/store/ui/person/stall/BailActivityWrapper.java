/*
 * Adapts a BailActivity to PageLoader.PageRequest so a PageLoader can fetch pages through it;
 * requestPage forwards the page index and limit unchanged to the activity's requestBails.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.rxjava.PageLoader;

final class BailActivityWrapper implements PageLoader.PageRequest {
    private final BailActivity activity;

    private BailActivityWrapper(BailActivity activity) {
        this.activity = activity;
    }

    public static PageLoader.PageRequest create(BailActivity activity) {
        return new BailActivityWrapper(activity);
    }

    @Override
    public io.reactivex.Observable requestPage(int page, int limit) {
        return this.activity.requestBails(page, limit);
    }
}
