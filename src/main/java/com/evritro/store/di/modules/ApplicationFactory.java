/*
 * Dagger factory that hands out the CcApplication held by AppModule. get() delegates to provide(),
 * which asks the module again on every call. A null result fails with NullPointerException
 * carrying the @Provides message.
 */
package com.evritro.store.di.modules;

import com.evritro.store.CcApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<CcApplication> {
  private final AppModule appModule;

  public ApplicationFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public CcApplication get() {
    return provide();
  }

  public CcApplication provide() {
    return Preconditions.checkNotNull(appModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CcApplication> create(AppModule appModule) {
    return new ApplicationFactory(appModule);
  }
}
