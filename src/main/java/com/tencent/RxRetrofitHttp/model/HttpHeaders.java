package com.tencent.RxRetrofitHttp.model;

import java.util.LinkedHashMap;

/** Headers sent with a request. */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
