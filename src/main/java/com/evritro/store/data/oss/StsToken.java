/*
 * Holds the four fields Moshi reads from the STS response data, which StsCredentialProvider passes
 * straight into an OSSFederationToken.
 */
package com.evritro.store.data.oss;

import com.squareup.moshi.Json;

public class StsToken {

    @Json(name = "accessKeyId")
    String accessKeyId;

    @Json(name = "accessKeySecret")
    String accessKeySecret;

    @Json(name = "securityToken")
    String securityToken;

    @Json(name = "expiration")
    String expiration;
}
