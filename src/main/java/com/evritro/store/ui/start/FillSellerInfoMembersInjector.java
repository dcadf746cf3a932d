/*
 * Fills the injected fields of a FillSellerInfoActivity from two providers. The base take-photo
 * step receives the uploader provider itself, and then the join API and uploader fields are each
 * set from a get() call.
 */
package com.evritro.store.ui.start;

import com.evritro.store.data.api4.SellerJoinApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.ui.base.BaseTakePhotoActivityMembersInjector;

public final class FillSellerInfoMembersInjector implements dagger.MembersInjector<FillSellerInfoActivity> {
  private final javax.inject.Provider<OssUploader> ossServiceProvider;

  private final javax.inject.Provider<SellerJoinApi> infoApiProvider;

  public FillSellerInfoMembersInjector(javax.inject.Provider<OssUploader> ossServiceProvider, javax.inject.Provider<SellerJoinApi> infoApiProvider) {
    // Java assertions run only when enabled at runtime, so a null provider may otherwise be stored
    // here and fail later at get().
    assert ossServiceProvider != null;
    this.ossServiceProvider = ossServiceProvider;
    assert infoApiProvider != null;
    this.infoApiProvider = infoApiProvider;
  }

  public static dagger.MembersInjector<FillSellerInfoActivity> create(javax.inject.Provider<OssUploader> ossServiceProvider, javax.inject.Provider<SellerJoinApi> infoApiProvider) {
      return new FillSellerInfoMembersInjector(ossServiceProvider, infoApiProvider);
  }

  @Override
  public void injectMembers(FillSellerInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base take-photo injector step runs before this activity's own fields are written.
    BaseTakePhotoActivityMembersInjector.injectOssServiceWith(instance, ossServiceProvider);
    instance.mInfoApi = infoApiProvider.get();
    instance.mOssService = ossServiceProvider.get();
  }
}
