/*
 * Dagger factory for StatisticsApi: provide() gets a Retrofit from the injected provider and hands
 * it to ApiModule.provideStatisticsApi. get() only forwards to provide(). No instance is kept
 * here, so repeated calls repeat the module call. A null StatisticsApi throws NullPointerException
 * with the @Provides message.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.StatisticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderServiceFactory implements Factory<StatisticsApi> {
  private final ApiModule apiModule;
  private final Provider<Retrofit> retrofitProvider;

  public OrderServiceFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticsApi get() {
    return provide();
  }

  public StatisticsApi provide() {
    return Preconditions.checkNotNull(apiModule.provideStatisticsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticsApi> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new OrderServiceFactory(apiModule, retrofitProvider);
  }
}
