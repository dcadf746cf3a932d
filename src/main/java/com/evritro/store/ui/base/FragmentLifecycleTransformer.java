package com.evritro.store.ui.base;

/**
 * Holds the fragment and hands every upstream to its bindUntilEvent.
 */
final class FragmentLifecycleTransformer implements io.reactivex.k{
    private final BaseFragment fragment;

    private FragmentLifecycleTransformer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.k create(BaseFragment fragment) {
        return new FragmentLifecycleTransformer(fragment);
    }

    @Override
    public io.reactivex.j a(io.reactivex.g upstream) {
        return fragment.bindUntilEvent(upstream);
    }
}
