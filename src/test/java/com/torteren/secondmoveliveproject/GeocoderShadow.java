/*
 * Replaces Geocoder in tests configured with it, so a reverse lookup returns the city set by
 * putDeviceIn. putDeviceIn also gives the platform a last known location for the location client
 * to read.
 */
package com.torteren.secondmoveliveproject;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Gives every Geocoder the address of the place the device is put, as a device's geocoder would. */
@Implements(Geocoder.class)
public class GeocoderShadow {
    /**
     * One list is shared by every shadowed Geocoder; it is empty until putDeviceIn runs, so
     * earlier lookups find no address.
     */
    private static List<Address> addresses = Collections.emptyList();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses;
    }

    /** Grants location and puts the device at lat, lon in city. */
    public static void putDeviceIn(String city, double lat, double lon) {
        // Both permissions are granted because the location client refuses to locate without
        // coarse location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        addresses = Collections.singletonList(address);
    }
}
