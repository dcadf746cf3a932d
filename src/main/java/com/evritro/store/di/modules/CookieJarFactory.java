/*
 * Dagger factory that turns a CookieStore, taken from its provider, into an OkHttp CookieJar via
 * DataModule.provideCookieJar. Every get() call reaches provide(), which fetches the store again
 * and calls the module again. Whether repeated calls share one store depends on the provider
 * passed to create(). A null CookieJar is rejected with NullPointerException.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.cookie.CookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.CookieJar;

public final class CookieJarFactory implements Factory<CookieJar> {
  private final DataModule dataModule;
  private final Provider<CookieStore> cookieStoreProvider;

  public CookieJarFactory(DataModule dataModule, Provider<CookieStore> cookieStoreProvider) {
    assert dataModule != null;
    this.dataModule = dataModule;
    assert cookieStoreProvider != null;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieJar get() {
    return provide();
  }

  public CookieJar provide() {
    return Preconditions.checkNotNull(dataModule.provideCookieJar(cookieStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieJar> create(DataModule dataModule, Provider<CookieStore> cookieStoreProvider) {
    return new CookieJarFactory(dataModule, cookieStoreProvider);
  }
}
