/*
 * Members injector that fills BaseTakePhotoActivity's mOssService field with an OssUploader taken
 * from a Provider. injectMembers delegates to injectOssService, which rejects a null instance with
 * a NullPointerException, while the static variant injects from a provider passed in by the
 * caller.
 */
package com.evritro.store.ui.base;

import com.evritro.store.data.oss.OssUploader;

public final class BaseTakePhotoActivityMembersInjector implements dagger.MembersInjector<BaseTakePhotoActivity> {
    private javax.inject.Provider<OssUploader> ossServiceProvider;

    public BaseTakePhotoActivityMembersInjector() {
    }

    public BaseTakePhotoActivityMembersInjector(javax.inject.Provider<OssUploader> ossServiceProvider) {
        this.ossServiceProvider = ossServiceProvider;
    }

    @Override
    public void injectMembers(BaseTakePhotoActivity instance) {
        injectOssService(instance);
    }

    public void injectOssService(BaseTakePhotoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() once, so whether activities share one uploader depends on
            // the provider's scope.
            instance.mOssService = ossServiceProvider.get();
        }
    }

    public static void injectOssServiceWith(BaseTakePhotoActivity instance, javax.inject.Provider<OssUploader> ossService) {
        instance.mOssService = ossService.get();
    }
}
