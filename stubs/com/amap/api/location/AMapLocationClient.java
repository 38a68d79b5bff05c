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
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(() -> {
            AMapLocationListener l = listener;
            if (!destroyed && l != null) {
                l.onLocationChanged(locate());
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressWarnings("deprecation") // Geocoder.getFromLocation: the blocking form is fine here
    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(12, "缺少定位权限");
        }
        // The application context's LocationManager, so all callers share one instance.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location loc = lm == null ? null : lm.getLastKnownLocation(provider);
                if (loc != null && (best == null || loc.getTime() > best.getTime())) {
                    best = loc;
                }
            } catch (IllegalArgumentException | SecurityException ignored) {
                // provider missing or not permitted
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
                    result.cityCode = a.getPostalCode();
                }
            } catch (IOException ignored) {
                // no address; the fix itself still counts as a success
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
