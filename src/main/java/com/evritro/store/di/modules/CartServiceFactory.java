/*
 * Dagger factory for SaleApi: provide() pulls a Retrofit from the injected provider and passes it
 * to ApiModule.provideSaleApi. Nothing is cached here, so each get() call repeats both steps. The
 * asserts in the constructor only run when Java assertions are enabled. A null SaleApi throws
 * NullPointerException with the @Provides message.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.SaleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CartServiceFactory implements Factory<SaleApi> {
  private final ApiModule apiModule;
  private final Provider<Retrofit> retrofitProvider;

  public CartServiceFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaleApi get() {
    return provide();
  }

  public SaleApi provide() {
    return Preconditions.checkNotNull(apiModule.provideSaleApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaleApi> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new CartServiceFactory(apiModule, retrofitProvider);
  }
}
