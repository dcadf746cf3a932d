package com.evritro.store.ui.base;

final class FragmentDisposableConsumer implements io.reactivex.a.e{
    private final BaseFragment fragment;

    private FragmentDisposableConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.a.e create(BaseFragment fragment) {
        return new FragmentDisposableConsumer(fragment);
    }

    /**
     * The cast throws ClassCastException for other value types. Each disposable goes to the
     * fragment's addDisposable.
     */
    @Override
    public void a(Object o) throws Exception {
        fragment.addDisposable((io.reactivex.disposables.b) o);
    }
}
