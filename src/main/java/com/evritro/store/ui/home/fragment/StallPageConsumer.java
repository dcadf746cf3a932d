package com.evritro.store.ui.home.fragment;

import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.PageData;

/**
 * Hands each loaded page, together with the next page number, to onProductsLoaded on the fragment.
 */
final class StallPageConsumer implements PageLoader.PageLoadListener {
    private final StallFragment fragment;

    private StallPageConsumer(StallFragment fragment) {
        this.fragment = fragment;
    }

    public static PageLoader.PageLoadListener create(StallFragment fragment) {
        return new StallPageConsumer(fragment);
    }

    @Override
    public void onPageLoaded(PageData pageData, int nextPage) {
        fragment.onProductsLoaded(pageData, nextPage);
    }
}
