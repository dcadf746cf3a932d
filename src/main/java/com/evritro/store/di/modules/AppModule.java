/*
 * Exposes the application instance given at construction as a singleton CcApplication binding,
 * which the cookie store and preference providers take as input.
 */
package com.evritro.store.di.modules;

import com.evritro.store.CcApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AppModule {

    private final CcApplication application;

    public AppModule(CcApplication application) {
        this.application = application;
    }

    @Provides @Singleton CcApplication provideApplication() {
        return application;
    }

}
