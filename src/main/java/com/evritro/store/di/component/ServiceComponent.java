/*
 * A Dagger component interface that declares no methods; ServiceComponentImpl implements it.
 */
package com.evritro.store.di.component;

import dagger.Component;

@Component
public interface ServiceComponent {
}
