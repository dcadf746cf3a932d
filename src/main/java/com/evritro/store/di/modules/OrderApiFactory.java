/*
 * Creates the OrderApi binding: get() defers to provideValue(), which fetches a Retrofit from
 * retrofitProvider and passes it to ApiModule's provideOrderApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class OrderApiFactory implements Factory<OrderApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public OrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideValue();
  }

  public OrderApi provideValue() {
    // Each call repeats the provider lookup and the module call. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOrderApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderApiFactory(module, retrofitProvider);
  }
}
