package com.evritro.store.data.oss;

import com.evritro.store.model.ResponseParser;

import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b_2;

/**
 * The full URL here bypasses any base URL set on the Retrofit instance, so this request always
 * goes to this host.
 */
public interface StsTokenService {

    @k(a = "Content-Type:application/json;charset=UTF-8")
    @f(a = "https://gateway.store-service.example:/oss/stsToken/store")
    b_2<ResponseParser<StsToken>> getStsToken();

}
