/*
 * Adapts the one-level category click callback to the fragment by passing the clicked value
 * straight to selectOneCate; create is the only way to build one, since the constructor is
 * private.
 */
package com.evritro.store.ui.home.fragment;

import com.evritro.store.ui.home.adapter.TempletOneCateAdapter;

final class CateOneClickListener implements TempletOneCateAdapter.OnOneClickListener {
  private final TempleCateFragment fragment;

  private CateOneClickListener(TempleCateFragment fragment) {
    this.fragment = fragment;
  }

  public static TempletOneCateAdapter.OnOneClickListener create(TempleCateFragment fragment) {
    return new CateOneClickListener(fragment);
  }

  @Override
  public void onOneClick(int three) {
    fragment.selectOneCate(three);
  }
}
