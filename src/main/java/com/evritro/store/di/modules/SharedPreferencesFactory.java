/*
 * Creates the SharedPreferences binding from PrefsModule. get() defers to provideValue(), which
 * fetches the application from applicationProvider and passes it to provideSharedPreferences, and
 * that method opens the "setting" file.
 */
package com.evritro.store.di.modules;

import android.content.SharedPreferences;

import com.evritro.store.CcApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PrefsModule module;
  private final Provider<CcApplication> applicationProvider;

  public SharedPreferencesFactory(PrefsModule module, Provider<CcApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideValue();
  }

  public SharedPreferences provideValue() {
    // The application provider and the module method run again on every call, since this class
    // caches nothing. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(PrefsModule module,
      Provider<CcApplication> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }
}
