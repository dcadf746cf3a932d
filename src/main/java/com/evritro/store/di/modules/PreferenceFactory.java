/*
 * Creates the Preference<String> binding from PrefsModule. get() defers to provideValue(), which
 * fetches the RxSharedPreferences from its provider and passes it to providePreference, and that
 * method reads the "sid" key.
 */
package com.evritro.store.di.modules;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceFactory implements Factory<Preference<String>> {
  private final PrefsModule module;
  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public PreferenceFactory(PrefsModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert rxPreferencesProvider != null;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideValue();
  }

  public Preference<String> provideValue() {
    // Each call repeats the provider lookup and the module call, since this class caches nothing.
    // A null preference throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePreference(rxPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(PrefsModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new PreferenceFactory(module, rxPreferencesProvider);
  }
}
