package com.evritro.store.data.oss;

import com.evritro.store.CcApplication;

/**
 * Each b() call builds a new OssUploader; a single shared instance depends on whatever scope wraps
 * this factory.
 */
public final class OssUploaderFactory implements dagger.internal.b<OssUploader> {

    private final javax.inject.a<CcApplication> applicationProvider;
    private final javax.inject.a<StsCredentialProvider> stsProvider;

    public OssUploaderFactory(javax.inject.a<CcApplication> applicationProvider,
                              javax.inject.a<StsCredentialProvider> stsProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider fails
        // later, inside b().
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert stsProvider != null;
        this.stsProvider = stsProvider;
    }

    @Override
    public OssUploader b() {
        return new OssUploader(applicationProvider.b(), stsProvider.b());
    }

    public static dagger.internal.b<OssUploader> create(javax.inject.a<CcApplication> applicationProvider,
                                                        javax.inject.a<StsCredentialProvider> stsProvider) {
        return new OssUploaderFactory(applicationProvider, stsProvider);
    }

}
