/*
 * Dagger factory that returns DataModule.provideMoshi() with no other inputs. Every get() calls
 * the module again, and a null Moshi throws NullPointerException with the @Provides message.
 */
package com.evritro.store.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  private final DataModule dataModule;

  public MoshiFactory(DataModule dataModule) {
    assert dataModule != null;
    this.dataModule = dataModule;
  }

  @Override
  public Moshi get() {
    return provide();
  }

  public Moshi provide() {
    return Preconditions.checkNotNull(dataModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Moshi> create(DataModule dataModule) {
    return new MoshiFactory(dataModule);
  }
}
