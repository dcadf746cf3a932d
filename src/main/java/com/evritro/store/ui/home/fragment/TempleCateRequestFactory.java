/*
 * Supplies pages to a PageLoader by calling TempleCateFragment.loadProducts with the loader's page
 * number and page size as given, and returns that Observable unchanged.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.data.rxjava.PageLoader;

final class TempleCateRequestFactory implements PageLoader.PageRequest {
    private final TempleCateFragment fragment;

    private TempleCateRequestFactory(TempleCateFragment fragment) {
        this.fragment = fragment;
    }

    public static PageLoader.PageRequest create(TempleCateFragment fragment) {
        return new TempleCateRequestFactory(fragment);
    }

    @Override
    public io.reactivex.Observable requestPage(int nextPage, int pageSize) {
        return fragment.loadProducts(nextPage, pageSize);
    }
}
