/*
 * Fragment that inflates its view once through createView and reuses it afterwards, and runs
 * lazyLoad at most once: on a resume or on setUserVisibleHint(true), whichever first finds the
 * view created and the fragment visible. After loading, visibility changes reported by
 * setUserVisibleHint call onResume or onPause directly.
 */
package com.evritro.store.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseLazyFragment extends BaseFragment {

    /**
     * Cached across onCreateView calls; never reset, so it lives as long as the fragment instance.
     */
    private View rootView;

    protected Context activity;

    // 标志位，标志已经初始化完成
    protected boolean isDataLoaded = false;

    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    protected boolean isUserVisible = false;

    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);

        activity = getActivity();
    }

    /**
     * 视图只创建一次，之后复用
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super still runs on each call, so BaseFragment rebuilds its component, state layout and
        // disposables even when the cached view is reused.
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = createView(inflater);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyLoad runs at most once, on the first visible resume after the view exists.
        if (!isDataLoaded && rootView != null && getUserVisibleHint()) {
            lazyLoad();
            isDataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached view from its old container so it can be returned again from
        // onCreateView without Android's error about a child that already has a parent.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Example with a ViewPager: a hint of false before the view exists does nothing; a later
        // resume with a hint of true runs lazyLoad; then false calls onPause and true calls
        // onResume, which skips lazyLoad because isDataLoaded is already true.
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        if (!isDataLoaded && isUserVisible && rootView != null) {
            lazyLoad();
            isDataLoaded = true;
        } else if (isDataLoaded && isUserVisible && rootView != null) {
            // Calling onResume directly also runs BaseFragment.onResume, renewing the disposables
            // if they were disposed.
            onResume();
        } else if (isDataLoaded && !isUserVisible && rootView != null) {
            onPause();
        }
    }

    protected abstract View createView(LayoutInflater inflater);

    //写自己的初始化操作,在视图创建后首次可见时调用
    public abstract void lazyLoad();
}
