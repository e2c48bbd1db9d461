package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location), which no registry here
 * serves: a Location with the city the Geocoder gave for it (null when none is known).
 */
public class AMapLocation extends Location {

    private final String city;

    public AMapLocation(Location location, String city) {
        super(location);
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
