/*
 * Reached only through getInstance because the constructor is private. What happens to the
 * received subscription is decided in RxTransformers.checkNetwork, so changes to that behavior
 * belong there.
 */
package com.evritro.store.data.rxjava;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stateless shared consumer that hands every Disposable it receives to RxTransformers.checkNetwork.
 */
final class DisposeConsumer implements Consumer<Disposable> {
    private static final DisposeConsumer INSTANCE = new DisposeConsumer();

    private DisposeConsumer() {
    }

    public static Consumer<Disposable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        RxTransformers.checkNetwork(disposable);
    }
}
