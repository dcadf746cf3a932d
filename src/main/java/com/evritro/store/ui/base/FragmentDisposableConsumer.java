/*
 * Consumer that casts each value it receives to Disposable and passes it to the fragment's
 * addDisposable; a value of any other type fails with ClassCastException.
 */
package com.evritro.store.ui.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class FragmentDisposableConsumer implements Consumer{
    private final BaseFragment fragment;

    private FragmentDisposableConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(BaseFragment fragment) {
        return new FragmentDisposableConsumer(fragment);
    }

    @Override
    public void accept(Object o) throws Exception {
        fragment.addDisposable((Disposable) o);
    }
}
