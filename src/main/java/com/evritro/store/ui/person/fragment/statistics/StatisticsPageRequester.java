/*
 * Adapts a StatisticsSubFragment to PageLoader.PageRequest. Each page request the loader makes is
 * passed unchanged to the fragment's requestPage, with the same page number and page size.
 */
package com.evritro.store.ui.person.fragment.statistics;

import com.evritro.store.data.rxjava.PageLoader;

import io.reactivex.Observable;

final class StatisticsPageRequester implements PageLoader.PageRequest {

    private final StatisticsSubFragment fragment;

    private StatisticsPageRequester(StatisticsSubFragment fragment) {
        this.fragment = fragment;
    }

    public static PageLoader.PageRequest create(StatisticsSubFragment fragment) {
        return new StatisticsPageRequester(fragment);
    }

    @Override
    public Observable requestPage(int pageNo, int pageSize) {
        return fragment.requestPage(pageNo, pageSize);
    }

}
