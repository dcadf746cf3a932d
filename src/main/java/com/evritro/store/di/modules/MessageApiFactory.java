/*
 * Creates the MessageApi binding: get() defers to provideValue(), which pulls a Retrofit from
 * retrofitProvider and passes it to ApiModule's provideMessageApi.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class MessageApiFactory implements Factory<MessageApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MessageApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    return provideValue();
  }

  public MessageApi provideValue() {
    // This class does no caching, so each call repeats both steps. A null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMessageApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MessageApiFactory(module, retrofitProvider);
  }
}
