/*
 * Builds the application-wide component. The given app goes into AppModule, while fresh data, API
 * and preference modules are handed to the builder explicitly before build().
 */
package com.evritro.store.di.modules;

import com.evritro.store.CcApplication;
import com.evritro.store.di.component.AppComponent;
import com.evritro.store.di.component.DaggerAppComponent;

public class AppComponentFactory {


    public static AppComponent buildAppComponent(CcApplication app) {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(app))
                .dataModule(new DataModule())
                .apiModule(new ApiModule())
                .prefsModule(new PrefsModule())
                .build();
    }
}
