/*
 * Chains three singletons together. The application's "setting" SharedPreferences file feeds an
 * RxSharedPreferences wrapper, and that wrapper feeds a reactive String preference for the "sid"
 * key.
 */
package com.evritro.store.di.modules;

import android.content.SharedPreferences;

import com.evritro.store.CcApplication;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class PrefsModule {

    @Singleton @Provides SharedPreferences provideSharedPreferences(CcApplication application) {
        // Mode 0 is Context.MODE_PRIVATE, which keeps the file private to this app.
        return application.getSharedPreferences("setting", 0);
    }

    @Singleton @Provides RxSharedPreferences provideRxPreferences(SharedPreferences sharedPreferences) {
        return RxSharedPreferences.create(sharedPreferences);
    }

    @Singleton @Provides Preference<String> providePreference(RxSharedPreferences rxSharedPreferences) {
        // Because this is a singleton, every injection shares one Preference object for the key
        // and its change stream.
        return rxSharedPreferences.getString("sid");
    }
}
