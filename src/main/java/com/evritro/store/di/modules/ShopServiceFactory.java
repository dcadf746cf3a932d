/*
 * Dagger factory for WithdrawalApi: provide() takes a Retrofit from the injected provider and
 * calls ApiModule.provideWithdrawalApi with it. get() forwards to provide(). Each call repeats
 * both steps, since the class stores only its module and provider. A null WithdrawalApi throws
 * NullPointerException with the @Provides message.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.WithdrawalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ShopServiceFactory implements Factory<WithdrawalApi> {
  private final ApiModule apiModule;
  private final Provider<Retrofit> retrofitProvider;

  public ShopServiceFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WithdrawalApi get() {
    return provide();
  }

  public WithdrawalApi provide() {
    return Preconditions.checkNotNull(apiModule.provideWithdrawalApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawalApi> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new ShopServiceFactory(apiModule, retrofitProvider);
  }
}
