package com.evritro.store.data.oss;

import dagger.internal.MembersInjectors;

/**
 * Constructs a new provider on every b() call, then applies member injection before returning it.
 */
public final class StsCredentialProviderFactory implements dagger.internal.b<StsCredentialProvider> {

    private final dagger.a<StsCredentialProvider> membersInjector;
    private final javax.inject.a<StsTokenService> apiProvider;

    public StsCredentialProviderFactory(
            dagger.a<StsCredentialProvider> membersInjector,
            javax.inject.a<StsTokenService> apiProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public StsCredentialProvider b() {
        return MembersInjectors.a(
                membersInjector, new StsCredentialProvider(apiProvider.b()));
    }

    public static dagger.internal.b<StsCredentialProvider> create(
            dagger.a<StsCredentialProvider> membersInjector,
            javax.inject.a<StsTokenService> apiProvider) {
        return new StsCredentialProviderFactory(membersInjector, apiProvider);
    }
}
