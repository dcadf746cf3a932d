/*
 * Wires four dependencies into a StallDetailsActivity: an OssUploader, a Navigator, a StallApi and
 * a PersonalAccountApi. create passes the providers to the constructor, which keeps them.
 * injectMembers casts its argument, and injectActivity first applies the shared
 * BaseTakePhotoActivityMembersInjector step with the uploader provider, then sets navigator,
 * mStallApi and accountApi from the remaining providers, in that order.
 */
package com.evritro.store.ui.person.stall;

import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.ui.base.BaseTakePhotoActivityMembersInjector;
import com.evritro.store.ui.misc.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StallDetailsActivityMembersInjector implements MembersInjector {
    /**
     * Holds OssUploader values; it is handed whole to the base photo-activity step rather than
     * read in this class.
     */
    private final Provider<OssUploader> licenseApiProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<StallApi> stallApiProvider;
    private final Provider<PersonalAccountApi> accountApiProvider;

    public StallDetailsActivityMembersInjector(
            Provider<OssUploader> licenseApiProvider,
            Provider<Navigator> navigatorProvider,
            Provider<StallApi> stallApiProvider,
            Provider<PersonalAccountApi> accountApiProvider) {
        // Each assert checks only when assertions are enabled; otherwise a null provider slips
        // through until its first get call.
        assert licenseApiProvider != null;
        this.licenseApiProvider = licenseApiProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert stallApiProvider != null;
        this.stallApiProvider = stallApiProvider;
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
    }

    public static MembersInjector<StallDetailsActivity> create(
            Provider<OssUploader> licenseApiProvider,
            Provider<Navigator> navigatorProvider,
            Provider<StallApi> stallApiProvider,
            Provider<PersonalAccountApi> accountApiProvider) {
        return new StallDetailsActivityMembersInjector(
                licenseApiProvider, navigatorProvider, stallApiProvider, accountApiProvider);
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((StallDetailsActivity) o);
    }

    public void injectActivity(StallDetailsActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base step runs before this class's own fields are assigned, so base-class members
        // are set first.
        BaseTakePhotoActivityMembersInjector.injectOssServiceWith(activity, licenseApiProvider);
        activity.navigator = this.navigatorProvider.get();
        activity.mStallApi = this.stallApiProvider.get();
        activity.accountApi = this.accountApiProvider.get();
    }
}
