/*
 * Builds StsCredentialProvider instances for Dagger: get() takes the token service from
 * apiProvider, constructs the provider and runs membersInjector over it before returning, so any
 * member injection happens after the constructor.
 */
package com.evritro.store.data.oss;

import dagger.internal.MembersInjectors;

public final class StsCredentialProviderFactory implements dagger.internal.Factory<StsCredentialProvider> {

    private final dagger.MembersInjector<StsCredentialProvider> membersInjector;
    private final javax.inject.Provider<StsTokenService> apiProvider;

    public StsCredentialProviderFactory(
            dagger.MembersInjector<StsCredentialProvider> membersInjector,
            javax.inject.Provider<StsTokenService> apiProvider) {
        // Checked only with JVM assertions enabled; without them a null argument surfaces later,
        // when get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public StsCredentialProvider get() {
        // injectMembers hands back the same instance it was given, now with its members injected.
        return MembersInjectors.injectMembers(
                membersInjector, new StsCredentialProvider(apiProvider.get()));
    }

    public static dagger.internal.Factory<StsCredentialProvider> create(
            dagger.MembersInjector<StsCredentialProvider> membersInjector,
            javax.inject.Provider<StsTokenService> apiProvider) {
        return new StsCredentialProviderFactory(membersInjector, apiProvider);
    }
}
