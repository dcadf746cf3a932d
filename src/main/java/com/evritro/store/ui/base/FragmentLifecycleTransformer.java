/*
 * ObservableTransformer that ties a stream to a BaseFragment. create stores the fragment, and
 * apply returns whatever the fragment's bindUntilEvent builds from the upstream Observable, so the
 * fragment alone decides how the stream is bound.
 */
package com.evritro.store.ui.base;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class FragmentLifecycleTransformer implements ObservableTransformer{
    private final BaseFragment fragment;

    private FragmentLifecycleTransformer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static ObservableTransformer create(BaseFragment fragment) {
        return new FragmentLifecycleTransformer(fragment);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return fragment.bindUntilEvent(upstream);
    }
}
