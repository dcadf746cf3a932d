/*
 * Adapts a ProfitLevelTwoFragment to View.OnClickListener; the constructor is private, so create
 * is the only way to make one.
 */
package com.evritro.store.ui.person.fragment;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to ProfitLevelTwoFragment.onLoadMore.
 */
final class ProfitLevelTwoClickListener implements View.OnClickListener {
  /**
   * Held for the listener's whole lifetime, so any view keeping this listener keeps the fragment
   * reachable.
   */
  private final ProfitLevelTwoFragment fragment;

  private ProfitLevelTwoClickListener(ProfitLevelTwoFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ProfitLevelTwoFragment fragment) {
    return new ProfitLevelTwoClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLoadMore(view);
  }
}
