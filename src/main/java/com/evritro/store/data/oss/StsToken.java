package com.evritro.store.data.oss;

import com.squareup.moshi.g;

/**
 * Field names match the JSON keys; expiration stays the server's string and is passed on unparsed.
 */
public class StsToken {

    @g(a = "accessKeyId")
    String accessKeyId;

    @g(a = "accessKeySecret")
    String accessKeySecret;

    @g(a = "securityToken")
    String securityToken;

    @g(a = "expiration")
    String expiration;
}
