/*
 * ObservableTransformer returned by AddProductHelper.untilLifeCycle. It keeps the helper and a
 * target lifecycle, and when applied it delegates to bindUntilLifeCycle, so the upstream is cut
 * off once the helper's lifecycle subject reaches that target.
 */
package com.evritro.store.ui.home.presenter;

import com.evritro.store.data.rxjava.LifeCycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class LifeCycleTransformer<T> implements ObservableTransformer<T, T> {
  private final AddProductHelper presenter;

  private final LifeCycle lifeCycle;

  private LifeCycleTransformer(AddProductHelper presenter,
      LifeCycle lifeCycle) {
    this.presenter = presenter;
    this.lifeCycle = lifeCycle;
  }

  public static <T> ObservableTransformer<T, T> create(AddProductHelper presenter,
      LifeCycle lifeCycle) {
    return new LifeCycleTransformer<>(presenter, lifeCycle);
  }

  @Override
  public ObservableSource<T> apply(Observable<T> upstream) {
    return presenter.bindUntilLifeCycle(lifeCycle, upstream);
  }
}
