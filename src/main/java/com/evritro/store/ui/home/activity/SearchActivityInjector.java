/*
 * Sets SearchActivity.mStallApi from a Dagger Provider each time injectMembers runs on a non-null
 * activity.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.data.api3.StallApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivityInjector implements MembersInjector<SearchActivity> {
  private final Provider<StallApi> apiProvider;

  public SearchActivityInjector(Provider<StallApi> apiProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs mStallApi to be non-private.
    instance.mStallApi = apiProvider.get();
  }

  public static MembersInjector<SearchActivity> create(Provider<StallApi> apiProvider) {
    return new SearchActivityInjector(apiProvider);
  }
}
