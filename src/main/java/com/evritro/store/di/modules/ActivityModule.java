/*
 * Binds one activity into a per-activity graph. The same instance is served both as Activity and
 * as Context. Each Navigator request builds a new Navigator around the Activity that
 * provideActivity supplies, because no method here is scoped.
 */
package com.evritro.store.di.modules;

import android.app.Activity;
import android.content.Context;

import com.evritro.store.ui.misc.Navigator;

import dagger.Module;
import dagger.Provides;

@Module
public final class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    Context provideContext() {
        return activity;
    }

    @Provides
    Navigator provideNavigator(Activity activity) {
        return new Navigator(activity);
    }

}
