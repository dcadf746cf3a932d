/*
 * Declares the synchronous Retrofit call StsCredentialProvider uses to fetch STS credentials; the
 * absolute URL in @GET takes the place of the Retrofit base URL.
 */
package com.evritro.store.data.oss;

import com.evritro.store.model.ResponseParser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface StsTokenService {

    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("https://gateway.store-service.example:/oss/stsToken/store")
    Call<ResponseParser<StsToken>> getStsToken();

}
