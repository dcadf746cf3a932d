/*
 * Adapts a ProfitLevelOneFragment to View.OnClickListener; the constructor is private, so create
 * is the only way to make one.
 */
package com.evritro.store.ui.person.fragment;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to ProfitLevelOneFragment.onLoadMore.
 */
final class ProfitLevelOneClickListener implements View.OnClickListener {
  /**
   * Held for the listener's whole lifetime, so any view keeping this listener keeps the fragment
   * reachable.
   */
  private final ProfitLevelOneFragment fragment;

  private ProfitLevelOneClickListener(ProfitLevelOneFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ProfitLevelOneFragment fragment) {
    return new ProfitLevelOneClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLoadMore(view);
  }
}
