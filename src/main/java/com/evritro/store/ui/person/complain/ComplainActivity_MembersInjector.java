/*
 * Injects a ComplainActivity in two steps. An OssUploader provider goes, with the instance, to
 * BaseTakePhotoActivityMembersInjector.injectOssServiceWith, and a Navigator is written straight
 * into the navigator field. Both providers are fixed at construction and used again on every
 * injectMembers call.
 */
package com.evritro.store.ui.person.complain;

import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.ui.base.BaseTakePhotoActivityMembersInjector;
import com.evritro.store.ui.misc.Navigator;

public final class ComplainActivity_MembersInjector
    implements dagger.MembersInjector<ComplainActivity> {
  private final javax.inject.Provider<OssUploader> dataProvider;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  public ComplainActivity_MembersInjector(
      javax.inject.Provider<OssUploader> dataProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    // These asserts run only when assertions are enabled, so null providers may otherwise get
    // through.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.MembersInjector<ComplainActivity> create(
      javax.inject.Provider<OssUploader> dataProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new ComplainActivity_MembersInjector(dataProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ComplainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider itself, not a value, and this step runs before navigator is
    // assigned.
    BaseTakePhotoActivityMembersInjector.injectOssServiceWith(instance, dataProvider);
    instance.navigator = navigatorProvider.get();
  }
}
