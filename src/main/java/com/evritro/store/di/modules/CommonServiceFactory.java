/*
 * Dagger factory for StsTokenService, built by ApiModule.provideStsTokenService from a Retrofit
 * taken from the injected provider. get() simply forwards to provide(). Each call fetches Retrofit
 * and invokes the module afresh, with no caching in this class. The static create() is the way the
 * graph obtains an instance.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.oss.StsTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CommonServiceFactory implements Factory<StsTokenService> {
  private final ApiModule apiModule;
  private final Provider<Retrofit> retrofitProvider;

  public CommonServiceFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StsTokenService get() {
    return provide();
  }

  public StsTokenService provide() {
    // Retrofit is requested before the module call, and a null service throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(apiModule.provideStsTokenService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StsTokenService> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new CommonServiceFactory(apiModule, retrofitProvider);
  }
}
