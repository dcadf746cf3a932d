/*
 * Supplies temporary OSS credentials by calling the STS token endpoint synchronously whenever the
 * OSS SDK asks for a federation token. getFederationToken checks, in order, HTTP success, a
 * non-null body, a body code of 200 and non-null data, turning a failed check into an IOException.
 * Every Throwable is printed and swallowed, so the method returns null whenever any step fails.
 */
package com.evritro.store.data.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.evritro.store.model.ResponseParser;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class StsCredentialProvider extends OSSFederationCredentialProvider {

    StsTokenService api;


    @Inject
    StsCredentialProvider(StsTokenService api) {
        this.api = api;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        OSSFederationToken token = null;
        try {
            Response<ResponseParser<StsToken>> response;
            // execute() blocks the calling thread until the token response or an exception
            // arrives.
            response = api.getStsToken().execute();
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response);
            }

            ResponseParser<StsToken> result = response.body();
            if (result == null) {
                throw new IOException("empty body");
            }

            // The data is read before the code check but is used only once both the code and null
            // checks have passed.
            StsToken tk = result.getData();
            if (result.getCode() != 200) {
                throw new IOException("result code unexpected,code=" + result.getCode());
            }
            if (tk == null) {
                throw new IOException("code is success,but data is null");
            }

            // The four strings are passed through as received, including the expiration.
            token = new OSSFederationToken(tk.accessKeyId,
                    tk.accessKeySecret,
                    tk.securityToken,
                    tk.expiration);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return token;
    }
}
