/*
 * Supplies ApiModule's base URL string through the Factory interface. Each get() calls
 * provideBaseUrl() again, and a null result raises a NullPointerException carrying the message
 * below.
 */
package com.evritro.store.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  public BaseUrlFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return provideValue();
  }

  public String provideValue() {
    return Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApiModule module) {
    return new BaseUrlFactory(module);
  }
}
