/*
 * Wraps the screen that starts a pick; the two of factories guarantee that exactly one of activity
 * and fragment is set.
 */
package com.evritro.store.widget.takephoto.model;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * 发起选图的 Activity 或 Fragment
 */
public class TContextWrap {
    private final Activity activity;
    private final Fragment fragment;

    private TContextWrap(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity, null);
    }

    public static TContextWrap of(Fragment fragment) {
        return new TContextWrap(null, fragment);
    }

    public Activity getActivity() {
        // For a fragment the activity is looked up on every call, so it is null while the fragment
        // is not attached.
        return fragment != null ? fragment.getActivity() : activity;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
