/*
 * Dagger factory for StallApi, built by ApiModule.provideStallApi from the Retrofit that the
 * injected provider returns. get() forwards to provide(). Both the Retrofit lookup and the module
 * call happen on every request, with nothing cached. A null StallApi throws NullPointerException
 * with the @Provides message.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api3.StallApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PreferenceStoreFactory implements Factory<StallApi> {
  private final ApiModule apiModule;
  private final Provider<Retrofit> retrofitProvider;

  public PreferenceStoreFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StallApi get() {
    return provide();
  }

  public StallApi provide() {
    return Preconditions.checkNotNull(apiModule.provideStallApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StallApi> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new PreferenceStoreFactory(apiModule, retrofitProvider);
  }
}
