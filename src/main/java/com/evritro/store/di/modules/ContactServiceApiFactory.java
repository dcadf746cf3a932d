/*
 * Creates the ContactServiceApi binding: get() defers to provideValue(), which fetches a Retrofit
 * from retrofitProvider and passes it to ApiModule's provideContactServiceApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.ContactServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ContactServiceApiFactory implements Factory<ContactServiceApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ContactServiceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactServiceApi get() {
    return provideValue();
  }

  public ContactServiceApi provideValue() {
    // The provider and the module are asked again on every call. A null from the module ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContactServiceApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactServiceApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContactServiceApiFactory(module, retrofitProvider);
  }
}
