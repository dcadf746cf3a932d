/*
 * Creates the RxPermissions binding from RxModule. get() defers to provideValue(), which fetches
 * the Activity from activityProvider and passes it to provideRxPermissions.
 */
package com.evritro.store.di.modules;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final RxModule module;
  private final Provider<Activity> activityProvider;

  public RxPermissionsFactory(RxModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideValue();
  }

  public RxPermissions provideValue() {
    // A new RxPermissions is built on each call, since neither this class nor the module method
    // caches. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRxPermissions(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(RxModule module, Provider<Activity> activityProvider) {
    return new RxPermissionsFactory(module, activityProvider);
  }
}
