/*
 * Passes the position of a click in the second-level category adapter to selectTwoCate on the
 * TempleCateFragment captured at creation, without checking or changing it.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.home.adapter.TempletTwoCateAdapter;

final class TempleCateTwoClickListener implements TempletTwoCateAdapter.OnTwoClickListener {
    private final TempleCateFragment fragment;

    private TempleCateTwoClickListener(TempleCateFragment fragment) {
        this.fragment = fragment;
    }

    public static TempletTwoCateAdapter.OnTwoClickListener create(TempleCateFragment fragment) {
        return new TempleCateTwoClickListener(fragment);
    }

    @Override
    public void onTwoClick(int position) {
        fragment.selectTwoCate(position);
    }
}
