// Stand-in for AMap's location SDK (com.amap.api.location), which needs AMap's servers and an API key.
package com.amap.api.location;

import android.location.Location;

/**
 * Fields stay 0 or null here and the stub has no setters, while AMap's SDK fills them from each
 * location fix.
 */
public class AMapLocation extends Location {

    int errorCode;
    String errorInfo;
    String locationDetail;
    String province;
    String city;
    String cityCode;
    String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
