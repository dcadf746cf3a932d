/*
 * Dagger factory that assembles the Retrofit instance from three injected inputs: a base URL
 * string, an OkHttpClient and a Moshi. provide() fetches all three from their providers and passes
 * them to ApiModule.provideRetrofit. get() forwards to provide(), and no result is cached here.
 * The API-service factories in this package take a Provider<Retrofit>, and this factory can fill
 * that role.
 */
package com.evritro.store.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitClientFactory implements Factory<Retrofit> {
  private final ApiModule apiModule;
  /**
   * The base URL arrives as a plain String provider, and it is passed to provideRetrofit
   * unchanged.
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Moshi> moshiProvider;

  public RetrofitClientFactory(ApiModule apiModule, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert moshiProvider != null;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provide();
  }

  public Retrofit provide() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: base
    // URL, then client, then Moshi. A null Retrofit throws NullPointerException.
    return Preconditions.checkNotNull(apiModule.provideRetrofit(baseUrlProvider.get(), okHttpClientProvider.get(), moshiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule apiModule, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new RetrofitClientFactory(apiModule, baseUrlProvider, okHttpClientProvider, moshiProvider);
  }
}
