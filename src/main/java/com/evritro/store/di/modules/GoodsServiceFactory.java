/*
 * Dagger factory for PrinterApi, made by ApiModule.providePrinterApi from a Retrofit supplied by
 * the injected provider. get() forwards to provide(), which fetches Retrofit and calls the module
 * again each time, without caching. A null PrinterApi throws NullPointerException with the
 * @Provides message; construction goes through create().
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api2.PrinterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class GoodsServiceFactory implements Factory<PrinterApi> {
  private final ApiModule apiModule;
  private final Provider<Retrofit> retrofitProvider;

  public GoodsServiceFactory(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    assert apiModule != null;
    this.apiModule = apiModule;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrinterApi get() {
    return provide();
  }

  public PrinterApi provide() {
    return Preconditions.checkNotNull(apiModule.providePrinterApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrinterApi> create(ApiModule apiModule, Provider<Retrofit> retrofitProvider) {
    return new GoodsServiceFactory(apiModule, retrofitProvider);
  }
}
