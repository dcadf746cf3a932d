/*
 * Fills a FeedBackActivity's navigator, afterSaleApi and mOssService fields, and also runs the
 * base take-photo injection for the inherited OSS field. Three providers are kept from
 * construction. injectMembers draws from the OSS provider twice, once through
 * BaseTakePhotoActivityMembersInjector and once for mOssService, so whether both get the same
 * object depends on that provider.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.ui.base.BaseTakePhotoActivityMembersInjector;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedBackActivityInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<OssUploader> ossServiceProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ContactServiceApi> afterSaleApiProvider;

  public FeedBackActivityInjector(
      Provider<OssUploader> ossServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ContactServiceApi> afterSaleApiProvider) {
    assert ossServiceProvider != null;
    this.ossServiceProvider = ossServiceProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert afterSaleApiProvider != null;
    this.afterSaleApiProvider = afterSaleApiProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<OssUploader> ossServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ContactServiceApi> afterSaleApiProvider) {
    return new FeedBackActivityInjector(ossServiceProvider, navigatorProvider, afterSaleApiProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited part is injected first, through the base class's static helper, using the same
    // OSS provider that the subclass field below uses.
    BaseTakePhotoActivityMembersInjector.injectOssServiceWith(instance, ossServiceProvider);
    instance.navigator = navigatorProvider.get();
    instance.afterSaleApi = afterSaleApiProvider.get();
    // This is a second get() on the OSS provider; a provider that builds a new object per call
    // hands back a different uploader than the base-class injection received.
    instance.mOssService = ossServiceProvider.get();
  }
}
