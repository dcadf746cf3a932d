/*
 * Creates the RxSharedPreferences binding from PrefsModule. get() defers to provideValue(), which
 * fetches the SharedPreferences from its provider and wraps it through provideRxPreferences, so
 * the "setting" file must be obtainable first.
 */
package com.evritro.store.di.modules;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final PrefsModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RxPreferencesFactory(PrefsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideValue();
  }

  public RxSharedPreferences provideValue() {
    // This class caches nothing: each call fetches the SharedPreferences again and runs the module
    // method again. A null wrapper throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRxPreferences(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(PrefsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RxPreferencesFactory(module, sharedPreferencesProvider);
  }
}
