/*
 * Carries a request failure to SimpleCallBack.onError.
 */
package com.tencent.RxRetrofitHttp.exception;

/** A failed request: the network error, or an HTTP status other than 2xx as the code. */
public class ApiException extends Exception {
    /**
     * -1 when no reply arrived, otherwise the HTTP status, for example 404.
     */
    private final int code;

    public ApiException(Throwable cause, int code) {
        // The message is copied from the cause, so a status failure reads like "HTTP 404".
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
