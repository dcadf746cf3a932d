/*
 * Provides RxPermissions for the Activity bound in the graph. The method has no scope, so each
 * injection builds a new instance.
 */
package com.evritro.store.di.modules;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public final class RxModule {

    @Provides RxPermissions provideRxPermissions(Activity activity) {
        return new RxPermissions(activity);
    }

}
