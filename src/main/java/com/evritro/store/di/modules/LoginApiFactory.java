/*
 * Creates the LoginApi binding: get() defers to provideValue(), which fetches a Retrofit from
 * retrofitProvider and passes it to ApiModule's provideLoginApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api4.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class LoginApiFactory implements Factory<LoginApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public LoginApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return provideValue();
  }

  public LoginApi provideValue() {
    // Each call asks the provider and the module again. A null result raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideLoginApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginApiFactory(module, retrofitProvider);
  }
}
