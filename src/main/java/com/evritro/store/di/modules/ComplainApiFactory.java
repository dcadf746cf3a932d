/*
 * Creates the ComplainApi binding: get() defers to provideValue(), which takes a Retrofit from
 * retrofitProvider and hands it to ApiModule's provideComplainApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.ComplainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ComplainApiFactory implements Factory<ComplainApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ComplainApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComplainApi get() {
    return provideValue();
  }

  public ComplainApi provideValue() {
    // Each call asks the provider and the module again, with no caching in this class. A null
    // result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideComplainApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplainApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ComplainApiFactory(module, retrofitProvider);
  }
}
