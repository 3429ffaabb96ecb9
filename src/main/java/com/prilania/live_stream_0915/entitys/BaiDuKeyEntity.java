package com.prilania.live_stream_0915.entitys;

/**
 * One Baidu key pair from the app server's key list: the key type, the API key and the secret.
 */
public class BaiDuKeyEntity {
    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    public void setType(String type) {
        this.type = type;
    }
}
