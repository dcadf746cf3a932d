/*
 * Base fragment that gets ApiService and Navigator in onCreate, then on each onCreateView builds a
 * fragment component, a state layout and, only the first time, a loading dialog. Subscriptions
 * made through bindLifeCycle are collected in a CompositeDisposable that is disposed in
 * onDestroyView. onCreateView and onResume swap in a fresh container when the old one has been
 * disposed, so later subscriptions still register. It also releases a ButterKnife Unbinder that
 * subclasses assign.
 */
package com.evritro.store.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.di.Injector;
import com.evritro.store.di.component.ActivityComponentImpl;
import com.evritro.store.di.component.AppComponent;
import com.evritro.store.di.component.FragmentComponent;
import com.evritro.store.di.modules.ActivityModule;
import com.evritro.store.ui.dialogs.LoadingDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.widget.statelayout.StateManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseFragment extends Fragment {

    /**
     * Set by subclasses after binding views; onDestroyView unbinds it and clears it.
     */
    protected Unbinder unbinder;

    public ApiService dataManager;

    protected Navigator navigator;

    protected StateManager stateLayoutHelper;

    protected LoadingDialog loadingDialog;

    private FragmentComponent fragmentComponent;

    private CompositeDisposable disposables = new CompositeDisposable();

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = getAppComponent().apiRepository();
        // getActivity() is already attached in onCreate, so Injector can take the navigator from
        // the host activity.
        navigator = Injector.get(getActivity()).navigator();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A disposed CompositeDisposable disposes anything added to it straight away, so a
        // recreated view needs a new container.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        initInjector();
        initStateLayout();
        initDialog();
        // Subclasses supply the actual view; this method only prepares the shared helpers first.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void initStateLayout() {
        stateLayoutHelper = StateManager.builder(getActivity())
                .offlineLayout(R.layout.activity_error)
                .errorLayout(R.layout.activity_empty)
                .imageId(R.id.iv_empty)
                .textId(R.id.tv_empty_tips)
                .emptyLayout(R.layout.activity_network_error)
                .build();
    }

    private void initDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
    }

    private void initInjector() {
        // The component is rebuilt on every onCreateView and replaces any earlier one.
        fragmentComponent = ActivityComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(createActivityModule())
                .build();
    }


    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    public FragmentComponent getComponent() {
        return fragmentComponent;
    }

    protected AppComponent getAppComponent() {
        return CcApplication.getAppComponent();
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    protected ActivityModule createActivityModule() {
        // Uses the host BaseActivity's overridable factory, so an override there applies to its
        // fragments as well; other hosts get a plain ActivityModule.
        return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).createActivityModule() : new ActivityModule(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also covers the case where the view was kept but onDestroyView disposed the container,
        // as BaseLazyFragment allows.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions end when the view is destroyed, not when the fragment is, matching the
        // view-bound work they usually drive.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        if (unbinder != null) {
            // Clearing the field makes a second onDestroyView skip the unbind.
            unbinder.unbind();
            unbinder = null;
        }
    }

    ObservableSource bindUntilEvent(final Observable observable) {
        // doOnSubscribe adds each subscription's Disposable to the container, so disposing the
        // container cancels it; nothing here ends the stream on its own.
        return observable.doOnSubscribe(
                disposable -> addDisposable((Disposable) disposable));
    }

    void addDisposable(Disposable disposable) throws Exception {
        getDisposables().add(disposable);
    }

    /**
     * Use with compose(bindLifeCycle()) to tie a subscription to the view's lifetime.
     */
    protected <T> ObservableTransformer<T, T> bindLifeCycle() {
        return observable -> bindUntilEvent(observable);
    }

    //可见性变化
    public void onVisibilityChanged(boolean hidden) {

    }
}
