/*
 * Dagger members injector for BaseProductActivity. `create` or the constructor captures two
 * providers, and each `injectMembers` call fills the activity by drawing from both providers in a
 * fixed order.
 */
package com.evritro.store.ui.home.activity;

import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.ui.base.BaseTakePhotoActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseProductActivity_MembersInjector implements MembersInjector<BaseProductActivity> {
  private final Provider<OssUploader> stallApiProvider;

  private final Provider<StallApi> dataProvider;

  @Override
  public void injectMembers(BaseProductActivity instance) {
    // `injectMembers` only forwards to `injectFields`, so the null check and the injection order
    // are kept in one place.
    injectFields(instance);
  }

  public BaseProductActivity_MembersInjector(Provider<OssUploader> stallApiProvider,
      Provider<StallApi> dataProvider) {
    // The asserts reject null providers only when assertions are enabled at runtime; otherwise a
    // null is stored and fails later at `get()`.
    assert stallApiProvider != null;
    this.stallApiProvider = stallApiProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<BaseProductActivity> create(Provider<OssUploader> stallApiProvider,
      Provider<StallApi> dataProvider) {
    return new BaseProductActivity_MembersInjector(stallApiProvider, dataProvider);
  }

  public void injectFields(BaseProductActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The OssUploader provider itself, not a value taken from it, is handed to the base
      // injector's static helper; this happens before `mStallApi` is set.
      BaseTakePhotoActivityMembersInjector.injectOssServiceWith(instance, stallApiProvider);
      // `get()` runs on every injection, so whether activities share one StallApi depends on how
      // the provider is scoped.
      instance.mStallApi = dataProvider.get();
    }
  }
}
