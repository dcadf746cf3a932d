/*
 * Dagger factory that yields the ApiService by passing a ServiceRepository to
 * DataModule.bindDataSource. get() forwards to provide(). Each call asks the provider for the
 * repository and calls the module again, so this class keeps no instance of its own. A null result
 * throws NullPointerException.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.remote.ServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<ApiService> {
  private final DataModule dataModule;
  /**
   * Supplies the ServiceRepository object, which is what bindDataSource receives despite this
   * field's name.
   */
  private final Provider<ServiceRepository> localDataSourceProvider;

  public DataRepositoryFactory(DataModule dataModule, Provider<ServiceRepository> localDataSourceProvider) {
    assert dataModule != null;
    this.dataModule = dataModule;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ApiService get() {
    return provide();
  }

  public ApiService provide() {
    return Preconditions.checkNotNull(dataModule.bindDataSource(localDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(DataModule dataModule, Provider<ServiceRepository> localDataSourceProvider) {
    return new DataRepositoryFactory(dataModule, localDataSourceProvider);
  }
}
