/*
 * A stateless RxJava Consumer shared through one static instance. Each Disposable it receives goes
 * straight to the static FillSellerInfoActivity.acceptDisposable.
 */
package com.evritro.store.ui.start;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class FillSellerInfoDisposableConsumer implements Consumer<Disposable> {
  /**
   * Built eagerly; the class holds no state, so one instance serves every caller.
   */
  private static final FillSellerInfoDisposableConsumer INSTANCE = new FillSellerInfoDisposableConsumer();

  private FillSellerInfoDisposableConsumer() {
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    FillSellerInfoActivity.acceptDisposable(disposable);
  }

  public static Consumer<Disposable> getInstance() {
    return INSTANCE;
  }
}
