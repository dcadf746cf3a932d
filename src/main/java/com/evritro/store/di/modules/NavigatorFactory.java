/*
 * Creates the Navigator binding from ActivityModule. get() defers to provideValue(), which fetches
 * the Activity from activityProvider and passes it to provideNavigator.
 */
package com.evritro.store.di.modules;

import android.app.Activity;

import com.evritro.store.ui.misc.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;
  private final Provider<Activity> activityProvider;

  public NavigatorFactory(ActivityModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return provideValue();
  }

  public Navigator provideValue() {
    // The module builds a new Navigator on every call, since nothing is cached here. A null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNavigator(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new NavigatorFactory(module, activityProvider);
  }
}
