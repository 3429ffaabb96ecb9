// Stand-in for the maker's framework (com.viterbi.common, not served): APIException.
// The failure a request reports to SimpleMyCallBack.onError.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }

    public APIException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
