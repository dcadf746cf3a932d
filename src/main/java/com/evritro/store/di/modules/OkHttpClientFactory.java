/*
 * Creates the OkHttpClient binding from ApiModule. get() defers to provideValue(), which first
 * fetches the Interceptor and then the CookieJar from their providers and passes both to
 * provideOkHttpClient. That method adds the server-rewrite interceptor when the "store.server"
 * property is set.
 */
package com.evritro.store.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<CookieJar> cookieJarProvider;

  public OkHttpClientFactory(ApiModule module, Provider<Interceptor> interceptorProvider,
      Provider<CookieJar> cookieJarProvider) {
    assert module != null;
    this.module = module;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert cookieJarProvider != null;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideValue();
  }

  public OkHttpClient provideValue() {
    // The two providers are evaluated left to right on each call, and a new client is built each
    // time because this class caches nothing. A null client throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideOkHttpClient(interceptorProvider.get(), cookieJarProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module,
      Provider<Interceptor> interceptorProvider, Provider<CookieJar> cookieJarProvider) {
    return new OkHttpClientFactory(module, interceptorProvider, cookieJarProvider);
  }
}
