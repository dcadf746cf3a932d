/*
 * Creates the CookieStore binding from DataModule. get() defers to provideValue(), which takes the
 * application from applicationProvider and gives it to provideCookieStore, so building a store
 * needs the application binding first.
 */
package com.evritro.store.di.modules;

import com.evritro.store.CcApplication;
import com.evritro.store.data.cookie.CookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieStoreFactory implements Factory<CookieStore> {
  private final DataModule module;
  private final Provider<CcApplication> applicationProvider;

  public CookieStoreFactory(DataModule module, Provider<CcApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieStore get() {
    return provideValue();
  }

  public CookieStore provideValue() {
    // This class caches nothing: each call fetches the application again and runs the module
    // method again. A null store throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCookieStore(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieStore> create(DataModule module,
      Provider<CcApplication> applicationProvider) {
    return new CookieStoreFactory(module, applicationProvider);
  }
}
