package com.torteren.secondmoveliveproject;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Gives every Geocoder the addresses a test or the start sets, as a device's geocoder would. */
@Implements(Geocoder.class)
public class GeocoderShadow {
    public static List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses;
    }
}
