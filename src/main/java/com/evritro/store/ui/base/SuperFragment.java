/*
 * Base fragment that gives subclasses an ApiService, a Navigator, a state layout, a loading dialog
 * and a CompositeDisposable tied to the view. onCreate pulls the services from the app and
 * activity injectors and builds an ActivityComponent. onCreateView inflates getLayoutId, binds
 * ButterKnife and calls initView. Subscriptions routed through bindToLifecycle are added to
 * disposables when they subscribe, so they end together with the view.
 */
package com.evritro.store.ui.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.di.Injector;
import com.evritro.store.di.component.ActivityComponent;
import com.evritro.store.di.component.AppComponent;
import com.evritro.store.di.component.DaggerActivityComponent;
import com.evritro.store.di.modules.ActivityModule;
import com.evritro.store.ui.dialogs.LoadingDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.widget.statelayout.StateManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @desc: super fragment.
 */

public abstract class SuperFragment extends Fragment {

    protected ApiService dataManager;

    protected Navigator navigator;

    /**
     * Last root built by onCreateView; null when getLayoutId returns 0, since createEmptyView
     * returns null.
     */
    private View rootView;

    /**
     * Set each time a non-null root is bound.
     */
    private Unbinder rootUnbinder;

    /**
     * Never assigned in this class; onDestroyView unbinds and clears it only when it is non-null.
     */
    protected Unbinder unbinder;

    protected StateManager stateLayout;

    protected LoadingDialog loadingDialog;

    private ActivityComponent activityComponent;

    /**
     * Disposed in onDestroyView and replaced in onCreateView and onResume.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each step below uses getActivity, so they need the fragment attached, as it is by the
        // time onCreate runs.
        dataManager = getAppComponent().apiRepository();
        navigator = Injector.from(getActivity()).navigator();
        initActivityComponent();
        initStateLayout();
        initLoadingDialog();
    }

    private View createEmptyView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle savedInstanceState) {
        // A recreated view returns here after onDestroyView disposed the container; a disposed
        // CompositeDisposable disposes anything added to it at once, so a fresh one is needed.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        int layoutId = getLayoutId();
        // 0 means no layout; the root then comes from createEmptyView, which returns null, so
        // initView receives null and the fragment shows no view.
        if (layoutId != 0) {
            rootView = layoutInflater.inflate(layoutId, viewGroup, false);
        } else {
            rootView = createEmptyView(layoutInflater, viewGroup);
        }
        if (rootView != null) {
            // Binding is skipped when there is no root.
            rootUnbinder = ButterKnife.bind(this, rootView);
        }

        initView(rootView, savedInstanceState);

        return rootView;
    }

    protected abstract void initView(View rootView, @Nullable Bundle savedInstanceState);

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initStateLayout() {
        stateLayout = StateManager.builder(getActivity())
                .offlineLayout(R.layout.activity_error)
                .errorLayout(R.layout.activity_empty)
                .imageId(R.id.iv_empty)
                .textId(R.id.tv_empty_tips)
                .emptyLayout(R.layout.activity_network_error)
                .build();
    }

    private void initLoadingDialog() {
        // Guarded so an existing dialog is reused rather than replaced.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
    }

    private void initActivityComponent() {
        activityComponent = DaggerActivityComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    protected AppComponent getAppComponent() {
        return CcApplication.getAppComponent();
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    protected ActivityModule getActivityModule() {
        // Prefers the BaseActivity's own module factory; any other host activity gets a plain
        // ActivityModule.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).createActivityModule();
        } else {
            return new ActivityModule(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same replacement as in onCreateView, so subscriptions made from onResume onward are
        // tracked even if the container had been disposed.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        // Ends every subscription added since the container was created; the container stays
        // disposed until onCreateView or onResume replaces it.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private <T> ObservableSource<T> applyDisposable(Observable<T> upstream) {
        // Registering in doOnSubscribe adds one Disposable per subscription, so a stream
        // subscribed twice adds two entries.
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        });
    }

    private void addDisposable(Disposable disposable) throws Exception {
        getDisposables().add(disposable);
    }

    /**
     * The returned transformer only attaches applyDisposable; no lifecycle events are observed,
     * and the stream is cut only when disposables is disposed.
     */
    protected <T> ObservableTransformer<T, T> bindToLifecycle() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return applyDisposable(upstream);
            }
        };
    }

    /**
     * Empty hook; SwitchHomeFragment calls it from onHiddenChanged with the hidden flag.
     */
    public void onVisibilityChanged(boolean hidden) {
    }

    /**
     * 避免切换 Fragment 的时候重新初始化
     */
    protected void detachFromParent(View rootView) {
        // A view still attached to a parent cannot be added to another, so the kept root is
        // removed before onCreateView returns it again.
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup vp = (ViewGroup) parent;
                vp.removeView(rootView);
            }
        }
    }
}
