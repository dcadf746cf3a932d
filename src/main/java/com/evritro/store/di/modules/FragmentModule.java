/*
 * Dagger module that declares no bindings, so including it in a component adds nothing.
 */
package com.evritro.store.di.modules;

import dagger.Module;

@Module
public final class FragmentModule {

}
