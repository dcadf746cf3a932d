/*
 * Predicate holding one LifeCycle value; test casts each emitted value to LifeCycle and returns
 * BaseActivity.isNotSameLife for the stored and emitted values, so a value of another type throws
 * ClassCastException.
 */
package com.evritro.store.ui.base;

import com.evritro.store.data.rxjava.LifeCycle;

import io.reactivex.functions.Predicate;

final class LifeCyclePredicate implements Predicate {
    private final LifeCycle lifeCycle;

    private LifeCyclePredicate(LifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public static Predicate create(LifeCycle lifeCycle) {
        return new LifeCyclePredicate(lifeCycle);
    }

    @Override
    public boolean test(Object value) throws Exception {
        return BaseActivity.isNotSameLife(this.lifeCycle, (LifeCycle) value);
    }
}
