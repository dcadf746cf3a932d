/*
 * Injects a StallBusinessLicenseActivity with an OssUploader and a StallApi. injectActivity first
 * runs the shared BaseTakePhotoActivityMembersInjector step with the uploader provider, then sets
 * stallApi and mOssService from their providers.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.ui.base.BaseTakePhotoActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallBusinessLicenseActivityMembersInjector implements MembersInjector {
    /**
     * Provider of OssUploader values, used both by the base-class injection step and by the
     * mOssService assignment.
     */
    private final Provider<OssUploader> licenseApiProvider;
    private final Provider<StallApi> stallApiProvider;

    public StallBusinessLicenseActivityMembersInjector(Provider<OssUploader> licenseApiProvider,
                                                       Provider<StallApi> stallApiProvider) {
        assert licenseApiProvider != null;
        this.licenseApiProvider = licenseApiProvider;
        assert stallApiProvider != null;
        this.stallApiProvider = stallApiProvider;
    }

    public static MembersInjector<StallBusinessLicenseActivity> create(
            Provider<OssUploader> licenseApiProvider, Provider<StallApi> stallApiProvider) {
        return new StallBusinessLicenseActivityMembersInjector(
                licenseApiProvider, stallApiProvider);
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((StallBusinessLicenseActivity) o);
    }

    public void injectActivity(StallBusinessLicenseActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class step receives the provider itself, and mOssService is then read from the
        // same provider below, so whatever get returns there is what the activity holds in that
        // field.
        BaseTakePhotoActivityMembersInjector.injectOssServiceWith(activity, licenseApiProvider);
        activity.stallApi = this.stallApiProvider.get();
        activity.mOssService = licenseApiProvider.get();
    }
}
