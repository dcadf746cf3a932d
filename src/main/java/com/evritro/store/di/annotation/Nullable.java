/*
 * Runtime-retained marker annotation without members, so reflection can still see it while the app
 * runs.
 */
package com.evritro.store.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Nullable {
}
