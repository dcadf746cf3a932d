package com.evritro.store.ui.home.fragment;

import com.evritro.store.data.rxjava.PageLoader;

/**
 * The page source for a PageLoader. Each request goes to StallFragment.requestProducts with the loader's
 * page number and page size unchanged.
 */
final class StallRequestFactory implements PageLoader.PageRequest {
    private final StallFragment fragment;

    private StallRequestFactory(StallFragment fragment) {
        this.fragment = fragment;
    }

    public static PageLoader.PageRequest create(StallFragment fragment) {
        return new StallRequestFactory(fragment);
    }

    @Override
    public io.reactivex.Observable requestPage(int nextPage, int pageSize) {
        return fragment.requestProducts(nextPage, pageSize);
    }
}
