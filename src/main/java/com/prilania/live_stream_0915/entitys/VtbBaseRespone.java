package com.prilania.live_stream_0915.entitys;

/**
 * App server envelope: code 10000 means success, data holds the payload, msg the server message.
 */
public class VtbBaseRespone {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
