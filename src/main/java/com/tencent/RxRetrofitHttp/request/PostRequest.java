/*
 * Builds and sends one form POST. Params and headers accumulate through the chained setters.
 * execute then adds the optional token and timestamp, encodes the form, and enqueues the call on
 * the shared OkHttpClient. It hops back to the main thread for the callback. The token is read
 * from SharedPreferencesUtils with EasyHttp's context, so EasyHttp.init must have run first.
 */
package com.tencent.RxRetrofitHttp.request;

import android.os.Handler;
import android.os.Looper;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A form POST to the base URL plus the path. The callback runs on the main thread.
 */
public class PostRequest {
    /**
     * Bound to the main looper so callbacks can touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    /**
     * Putting an existing key replaces its value but keeps its first position, so the form follows
     * first-insertion order.
     */
    private final HttpParams params = new HttpParams();
    private final HttpHeaders headers = new HttpHeaders();
    private boolean accessToken;
    private boolean timeStamp;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(HttpParams params) {
        this.params.putAll(params);
        return this;
    }

    public PostRequest headers(HttpHeaders headers) {
        this.headers.putAll(headers);
        return this;
    }

    /** Adds the stored login token as the "token" param. */
    public PostRequest accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public PostRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public <T> void execute(SimpleCallBack<T> callBack) {
        if (accessToken) {
            // Read when execute runs, so a token saved after the request was built is still sent.
            // With no stored token the param is sent as an empty string.
            params.put("token", SharedPreferencesUtils.getString(EasyHttp.getContext(), "token", ""));
        }
        if (timeStamp) {
            // Milliseconds since the epoch as decimal text, taken at execute time.
            params.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Params whose value is null are left out of the form entirely.
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue());
            }
        }
        // Plain concatenation: a base ending in "/" plus "api/user/info" gives the full URL, and
        // no slash is added or removed.
        Request.Builder request = new Request.Builder().url(EasyHttp.getBaseUrl() + url).post(body.build());
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // header() replaces any earlier value under the same name instead of adding a second
            // one.
            request.header(e.getKey(), e.getValue());
        }
        EasyHttp.getOkHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, timeouts and cancellations arrive here on an OkHttp thread.
                // The -1 marks that no HTTP status exists.
                MAIN.post(() -> callBack.onError(new ApiException(e, -1)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread because reading it is blocking I/O
                // that must stay off the main thread. Body and status are captured before the hop
                // to the main thread.
                String s = response.body().string();
                int code = response.code();
                MAIN.post(() -> {
                    if (response.isSuccessful()) {
                        // The body text is handed over unparsed, cast to T.
                        callBack.onSuccess((T) s);
                    } else {
                        // For example, a 500 reply reaches onError with code 500 and message "HTTP
                        // 500", and its body is discarded.
                        callBack.onError(new ApiException(new IOException("HTTP " + code), code));
                    }
                });
            }
        });
    }
}
