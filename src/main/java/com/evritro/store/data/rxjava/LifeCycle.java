/*
 * Enumerates ten named lifecycle events; the constants carry no fields or methods.
 */
package com.evritro.store.data.rxjava;

public enum LifeCycle {
    CREATE,
    RESUME,
    START,
    PAUSE,
    STOP,
    DESTROY,
    ATTACH,
    CREATE_VIEW,
    DESTROY_VIEW,
    DETACH
}
