package com.evritro.store.ui.base;

import com.evritro.store.data.rxjava.LifeCycle;

final class LifeCyclePredicate implements io.reactivex.a.h {
    private final LifeCycle lifeCycle;

    private LifeCyclePredicate(LifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public static io.reactivex.a.h create(LifeCycle lifeCycle) {
        return new LifeCyclePredicate(lifeCycle);
    }

    @Override
    public boolean a(Object value) throws Exception {
        return BaseActivity.isNotSameLife(this.lifeCycle, (LifeCycle) value);
    }
}
