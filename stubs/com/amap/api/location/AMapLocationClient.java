// Stand-in for AMap's location SDK (com.amap.api.location), which needs AMap's servers and an API key: uses the platform's last known location and Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Delivers one fix, or an error code, to the listener on the main thread. */
    public void startLocation() {
        // Posts exactly one result per call, whatever the interval or once-location setting,
        // whereas the AMap SDK keeps locating at the set interval unless once-location is set.
        handler.post(() -> listener.onLocationChanged(locate()));
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(12, "缺少定位权限");
        }
        // The application's LocationManager, the one a test or the start gives a position.
        LocationManager lm = context.getApplicationContext().getSystemService(LocationManager.class);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location loc = lm.getLastKnownLocation(provider);
            if (loc != null && (best == null || loc.getTime() > best.getTime())) {
                best = loc;
            }
        }
        if (best == null) {
            return failure(4, "无法获取定位");
        }
        AMapLocation result = new AMapLocation(best.getProvider());
        result.setLatitude(best.getLatitude());
        result.setLongitude(best.getLongitude());
        if (option.needAddress) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.province = a.getAdminArea();
                    result.city = a.getLocality();
                    result.address = a.getAddressLine(0);
                    // cityCode is filled with the postal code here, unlike AMap, whose city code
                    // is not a postal code.
                    result.cityCode = a.getPostalCode();
                }
            } catch (IOException e) {
                // No address: the fix still counts.
            }
        }
        return result;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation result = new AMapLocation("amap");
        result.errorCode = code;
        result.errorInfo = info;
        return result;
    }
}
