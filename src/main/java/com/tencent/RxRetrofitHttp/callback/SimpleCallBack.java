/*
 * Result receiver for a request; PostRequest calls one of its two methods through a main-looper
 * Handler.
 */
package com.tencent.RxRetrofitHttp.callback;

import com.tencent.RxRetrofitHttp.exception.ApiException;

/** Receives the body of a reply, or the failure, on the main thread. */
public abstract class SimpleCallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
