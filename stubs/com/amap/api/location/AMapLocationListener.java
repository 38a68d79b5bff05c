// Stand-in for AMap's location SDK (com.amap.api.location), which needs AMap's servers and an API key.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
