package com.prilania.live_stream_0915.entitys;

/**
 * Baidu OAuth token response (client_credentials); field names follow the JSON.
 */
public class BaiDuTokenResponeEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
