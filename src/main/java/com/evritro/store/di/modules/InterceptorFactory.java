/*
 * Creates the Interceptor binding from DataModule. get() defers to provideValue(), which takes a
 * CookieStore from cookieStoreProvider and passes it to provideInterceptor.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.cookie.CookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

import javax.inject.Provider;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final DataModule module;
  private final Provider<CookieStore> cookieStoreProvider;

  public InterceptorFactory(DataModule module, Provider<CookieStore> cookieStoreProvider) {
    assert module != null;
    this.module = module;
    assert cookieStoreProvider != null;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public Interceptor get() {
    return provideValue();
  }

  public Interceptor provideValue() {
    // The store provider and the module method run again on every call, since this class caches
    // nothing. A null interceptor throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInterceptor(cookieStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(DataModule module,
      Provider<CookieStore> cookieStoreProvider) {
    return new InterceptorFactory(module, cookieStoreProvider);
  }
}
