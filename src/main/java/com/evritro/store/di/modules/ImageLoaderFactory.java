package com.evritro.store.di.modules;

import com.evritro.store.data.api4.SellerJoinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SellerJoinApi from ApiModule using the injected Retrofit. Each get() calls the module
 * anew.
 */
public final class ImageLoaderFactory implements Factory<SellerJoinApi> {
  private final ApiModule apiModule;
  private final Provider<Retrofit> retrofitProvider;

  public ImageLoaderFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SellerJoinApi get() {
    return provide();
  }

  public SellerJoinApi provide() {
    // A null SellerJoinApi throws NullPointerException here, with the message citing the
    // non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(apiModule.provideImageLoader(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SellerJoinApi> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new ImageLoaderFactory(apiModule, retrofitProvider);
  }
}
