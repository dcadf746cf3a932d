/*
 * Serves the activity held by ActivityModule as an Activity binding: get() defers to
 * provideValue(), which calls provideActivity() on every request and caches nothing.
 */
package com.evritro.store.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideValue();
  }

  public Activity provideValue() {
    // If the module hands back null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
