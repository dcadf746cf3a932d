/*
 * Fragment base for pages switched by show and hide. onHiddenChanged runs lazyLoad the first time
 * the fragment is shown and forwards every change to onVisibilityChanged. onResume fakes that
 * first show for a fragment already visible, and onDestroy removes the fragment from the
 * activity's StatusBarHelper.
 */
package com.evritro.store.ui.base;

import android.support.annotation.CallSuper;

import com.evritro.store.utils.statusbar.StatusBarHelper;

/**
 * @desc: 切换页面使用.
 */
public abstract class SwitchHomeFragment extends SuperFragment {
    protected boolean lazyLoaded = false;
    protected boolean pendingFirstShow = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        StatusBarHelper.forActivity(getActivity()).removeFragment(this);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        // pendingFirstShow stays true while the fragment is hidden at resume, so the first resume
        // that finds it visible triggers the call.
        if (pendingFirstShow && !isHidden()) {
            // 首次显示时手动触发一次onHiddenChanged(false)
            onHiddenChanged(false);
            pendingFirstShow = false;
        }
    }

    @Override
    @CallSuper
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!lazyLoaded && !hidden) {
            lazyLoad();
            lazyLoaded = true;
        }
        onVisibilityChanged(hidden);
    }

    public abstract void lazyLoad();
}
