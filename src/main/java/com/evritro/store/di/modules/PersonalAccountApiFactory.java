/*
 * Creates the PersonalAccountApi binding: get() defers to provideValue(), which pulls a Retrofit
 * from retrofitProvider and hands it to ApiModule's providePersonalAccountApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.PersonalAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PersonalAccountApiFactory implements Factory<PersonalAccountApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public PersonalAccountApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAccountApi get() {
    return provideValue();
  }

  public PersonalAccountApi provideValue() {
    // Nothing is cached in this class, so every call asks the provider and the module again. A
    // null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePersonalAccountApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAccountApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PersonalAccountApiFactory(module, retrofitProvider);
  }
}
