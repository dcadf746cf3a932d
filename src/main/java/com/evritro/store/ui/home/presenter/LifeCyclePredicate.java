/*
 * Predicate used by AddProductHelper.bindUntilLifeCycle for skipWhile. It casts each value to
 * LifeCycle and stays true until that value equals the stored lifecycle.
 */
package com.evritro.store.ui.home.presenter;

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
    return AddProductHelper.isNotSameCycle(lifeCycle, (LifeCycle) value);
  }
}
