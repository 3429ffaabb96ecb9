/*
 * Mutable response holder where the caller picks the payload type through T, while words_result
 * stays an untyped Object that must be cast by whoever reads it. Every field keeps its snake_case
 * spelling and has a plain getter and setter with no checks, so any field may be null until set.
 */
package com.prilania.live_stream_0915.entitys;

public class BaiduRespone<T> {
    private String corpus_no;
    private String err_msg;
    /**
     * Boxed Long, so an unset code reads as null rather than 0 and must be null-checked before
     * unboxing.
     */
    private Long err_no;
    private T result;
    private Object words_result;

    public String getCorpus_no() {
        return corpus_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public Long getErr_no() {
        return err_no;
    }

    public T getResult() {
        return result;
    }

    public Object getWords_result() {
        return words_result;
    }

    public void setCorpus_no(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public void setErr_no(Long err_no) {
        this.err_no = err_no;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setWords_result(Object words_result) {
        this.words_result = words_result;
    }
}
