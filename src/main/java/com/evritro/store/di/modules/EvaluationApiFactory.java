/*
 * Creates the EvaluationApi binding: get() defers to provideValue(), which pulls a Retrofit from
 * retrofitProvider and passes it to ApiModule's provideEvaluationApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.EvaluationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class EvaluationApiFactory implements Factory<EvaluationApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public EvaluationApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvaluationApi get() {
    return provideValue();
  }

  public EvaluationApi provideValue() {
    // Nothing is cached in this class, so each call runs the provider and the module again. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideEvaluationApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EvaluationApiFactory(module, retrofitProvider);
  }
}
