package com.evritro.store.ui.base;

import com.evritro.store.data.rxjava.LifeCycle;

/**
 * Delegates to the activity's bindUntilEvent with a fixed LifeCycle, so one instance can serve
 * every stream bound to that event.
 */
final class ActivityLifecycleTransformer implements io.reactivex.k {
    private final BaseActivity activity;
    private final LifeCycle lifeCycle;

    private ActivityLifecycleTransformer(BaseActivity activity, LifeCycle lifeCycle) {
        this.activity = activity;
        this.lifeCycle = lifeCycle;
    }

    public static io.reactivex.k create(BaseActivity activity, LifeCycle lifeCycle) {
        return new ActivityLifecycleTransformer(activity, lifeCycle);
    }

    @Override
    public io.reactivex.j a(io.reactivex.g upstream) {
        return activity.bindUntilEvent(lifeCycle, upstream);
    }
}
