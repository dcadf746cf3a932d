/*
 * Creates the ProfitApi binding: get() defers to provideValue(), which fetches a Retrofit from
 * retrofitProvider and passes it to ApiModule's provideProfitApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.ProfitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ProfitApiFactory implements Factory<ProfitApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ProfitApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfitApi get() {
    return provideValue();
  }

  public ProfitApi provideValue() {
    // Every call asks the provider and the module again. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideProfitApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfitApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfitApiFactory(module, retrofitProvider);
  }
}
