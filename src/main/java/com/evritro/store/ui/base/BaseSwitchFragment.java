/*
 * Base for fragments that are shown and hidden, not replaced: lazyLoad runs once, the first time
 * the fragment is shown, and every hidden change is forwarded to onVisibilityChanged. Because
 * onHiddenChanged is not called for the initial display, the first resume while visible simulates
 * onHiddenChanged(false).
 */
package com.evritro.store.ui.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritro.store.utils.statusbar.StatusBarHelper;

/**
 * Fragment的基类
 * 管理隐藏、显示、首次加载等
 */
public abstract class BaseSwitchFragment extends BaseFragment {

    protected boolean isLoaded = false;//是否已经加载过

    /**
     * Stays true until a resume happens while the fragment is visible, so a fragment first resumed
     * while hidden gets the simulated call on a later visible resume.
     */
    private boolean isFirstResume = true;//第一次Resume

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the activity's StatusBarHelper.
        StatusBarHelper.forActivity(getActivity())
                .removeFragment(this);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            if (!isHidden()) {
                // Routing through onHiddenChanged makes the first display follow the same lazyLoad
                // and onVisibilityChanged path as a later show.
                onHiddenChanged(false);
                isFirstResume = false;
            }
        }
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // lazyLoad runs only once, the first time the fragment is shown.
        if (!isLoaded && !hidden) {
            // isLoaded is set after lazyLoad returns, and it blocks later calls even after hiding
            // and showing again.
            lazyLoad();
            isLoaded = true;
        }
        // Called on every change, including the first display, after any lazyLoad.
        onVisibilityChanged(hidden);
    }

    //初始化
    public abstract void lazyLoad();
}
