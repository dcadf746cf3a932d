/*
 * Serves ActivityModule's activity under the Context type. get() defers to provideValue(), which
 * calls provideContext() each time and rejects a null result with a NullPointerException.
 */
package com.evritro.store.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideValue();
  }

  public Context provideValue() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ContextFactory(module);
  }
}
