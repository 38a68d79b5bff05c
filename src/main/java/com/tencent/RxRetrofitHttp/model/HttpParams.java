package com.tencent.RxRetrofitHttp.model;

import java.util.LinkedHashMap;

/** Form params of a request, in the order they were put. */
public class HttpParams extends LinkedHashMap<String, String> {
}
