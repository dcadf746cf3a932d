/*
 * Creates the BusinessStatusApi binding from ApiModule: get() defers to provideValue(), which
 * first pulls a Retrofit from the supplied provider and then passes it to
 * provideBusinessStatusApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.BusinessStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class BusinessStatusApiFactory implements Factory<BusinessStatusApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public BusinessStatusApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BusinessStatusApi get() {
    return provideValue();
  }

  public BusinessStatusApi provideValue() {
    // Nothing is cached here, so every call asks retrofitProvider and the module again. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBusinessStatusApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessStatusApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BusinessStatusApiFactory(module, retrofitProvider);
  }
}
