/*
 * Fragment base for pager pages that defers loading until the page is both visible and has a view.
 * onCreateView and setUserVisibleHint each check the other's condition, so lazyLoad runs once,
 * from whichever of the two happens last. The root view is kept across view recreation and
 * detached from its old parent instead of being rebuilt.
 */
package com.evritro.store.ui.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerLazyFragment extends SuperFragment {

    private boolean viewCreated = false;
    private boolean dataLoaded = false;
    private boolean pendingLazyLoad = false;

    private View rootView2;

    @Override
    @CallSuper
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (rootView2 != null) {
            // Reusing the kept view skips super.onCreateView, so initView and view binding are not
            // repeated.
            detachFromParent(rootView2);
        } else {
            rootView2 = super.onCreateView(inflater, container, savedInstanceState);
        }
        viewCreated = true;
        if (!dataLoaded && getUserVisibleHint()) {
            lazyLoad();
            dataLoaded = true;
        }
        return rootView2;
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    public abstract void lazyLoad();

    @Override
    @CallSuper
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!dataLoaded && isVisibleToUser && viewCreated) {
            lazyLoad();
            dataLoaded = true;
        }
    }
}
