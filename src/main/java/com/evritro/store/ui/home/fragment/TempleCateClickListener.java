/*
 * Forwards a confirm click from the category adapter to TempleCateFragment.openAddProduct, passing
 * the adapter's customized value straight through without checking or changing it.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.home.adapter.TempletCateAdapter;

final class TempleCateClickListener implements TempletCateAdapter.OnTempleCateClickListener {
    private final TempleCateFragment fragment;

    private TempleCateClickListener(TempleCateFragment fragment) {
        this.fragment = fragment;
    }

    public static TempletCateAdapter.OnTempleCateClickListener create(TempleCateFragment fragment) {
        return new TempleCateClickListener(fragment);
    }

    @Override
    public void confirmClick(int customized) {
        fragment.openAddProduct(customized);
    }
}
