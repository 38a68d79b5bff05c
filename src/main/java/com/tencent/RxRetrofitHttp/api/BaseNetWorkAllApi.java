/*
 * Server paths for the app's requests, passed to EasyHttp.post and appended unchanged to the base
 * URL.
 */
package com.tencent.RxRetrofitHttp.api;

/** Request paths, relative to the base URL. */
public class BaseNetWorkAllApi {
    /**
     * No path starts with "/", so the base URL must end with one. A base ending in "/" plus
     * "api/message/list" gives exactly one slash between them, while a base without it joins its
     * last segment straight onto "api".
     */
    public static final String APP_message_list = "api/message/list";
    public static final String APP_DIAMONDENOUGH = "api/diamond/isEnough";
    public static final String APP_GETSAMECITYSETTING = "api/match/sameCitySetting";
    public static final String APP_SAMECITYMATCH = "api/match/sameCityMatch";
    public static final String APP_RECOMMENTLIST = "api/user/recommendList";
    public static final String APP_NEARBYLIST = "api/user/nearbyList";
    public static final String APP_updateWeiZhi = "api/user/updateLocation";
    public static final String APP_USERINFO = "api/user/info";
    public static final String APP_sslist = "api/city/list";
    public static final String APP_FamilyLis = "api/family/list";
    public static final String APP_MYJOINFAMILY = "api/family/myJoin";
    public static final String APP_JOINFamily = "api/family/join";
    public static final String APP_HOTDYNAMIC = "api/dynamic/hot";
    public static final String APP_FOLLOWDYNAMIC = "api/dynamic/follow";
}
