/*
 * Builds OssUploader instances for Dagger by taking the application and the STS credential
 * provider from their providers on each get() call and passing them to the package-private
 * injected constructor; create is the static way to obtain the factory.
 */
package com.evritro.store.data.oss;

import com.evritro.store.CcApplication;

public final class OssUploaderFactory implements dagger.internal.Factory<OssUploader> {

    private final javax.inject.Provider<CcApplication> applicationProvider;
    private final javax.inject.Provider<StsCredentialProvider> stsProvider;

    public OssUploaderFactory(javax.inject.Provider<CcApplication> applicationProvider,
                              javax.inject.Provider<StsCredentialProvider> stsProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later inside get().
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert stsProvider != null;
        this.stsProvider = stsProvider;
    }

    @Override
    public OssUploader get() {
        // Constructs a new uploader on every call; this method does no caching of its own.
        return new OssUploader(applicationProvider.get(), stsProvider.get());
    }

    public static dagger.internal.Factory<OssUploader> create(javax.inject.Provider<CcApplication> applicationProvider,
                                                        javax.inject.Provider<StsCredentialProvider> stsProvider) {
        return new OssUploaderFactory(applicationProvider, stsProvider);
    }

}
