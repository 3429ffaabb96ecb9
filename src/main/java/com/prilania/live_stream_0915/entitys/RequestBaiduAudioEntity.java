/*
 * Plain mutable request body for an audio upload, carrying a channel count, rate, format, len, the
 * audio in the speech string, plus cuid, dev_pid and token. Nothing here validates or fills
 * defaults: unset ints stay 0 and strings stay null, so the caller sets each field it needs.
 */
package com.prilania.live_stream_0915.entitys;

public class RequestBaiduAudioEntity {

    private int channel;
    private String cuid;
    private int dev_pid;
    private String format;
    /**
     * len is stored separately and not derived from speech here, so the caller keeps the two in
     * step.
     */
    private int len;
    private int rate;
    private String speech;
    /**
     * Held as given; the caller supplies it for every request.
     */
    private String token;

    public int getChannel() {
        return channel;
    }

    public String getCuid() {
        return cuid;
    }

    public int getDev_pid() {
        return dev_pid;
    }

    public String getFormat() {
        return format;
    }

    public int getLen() {
        return len;
    }

    public int getRate() {
        return rate;
    }

    public String getSpeech() {
        return speech;
    }

    public String getToken() {
        return token;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setDev_pid(int dev_pid) {
        this.dev_pid = dev_pid;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
