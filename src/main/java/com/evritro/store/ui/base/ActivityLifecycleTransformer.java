/*
 * Adapts an activity's lifecycle binding to RxJava's ObservableTransformer so it can be passed to
 * compose. create stores the activity and one LifeCycle value, and apply hands each upstream
 * Observable with that value to the activity's bindUntilEvent, returning whatever that builds.
 */
package com.evritro.store.ui.base;

import com.evritro.store.data.rxjava.LifeCycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class ActivityLifecycleTransformer implements ObservableTransformer {
    private final BaseActivity activity;
    private final LifeCycle lifeCycle;

    private ActivityLifecycleTransformer(BaseActivity activity, LifeCycle lifeCycle) {
        this.activity = activity;
        this.lifeCycle = lifeCycle;
    }

    public static ObservableTransformer create(BaseActivity activity, LifeCycle lifeCycle) {
        return new ActivityLifecycleTransformer(activity, lifeCycle);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return activity.bindUntilEvent(lifeCycle, upstream);
    }
}
