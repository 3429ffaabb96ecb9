package com.prilania.live_stream_0915.entitys;

/**
 * Resource server envelope, the same shape as the app server's: code 10000 means success.
 */
public class VtbBaseResult extends VtbBaseRespone {
}
