/* Stand-in for the AMap location SDK (a device service), over Android's LocationManager and Geocoder. */
package com.amap.api.location;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the AMap location SDK's LocationManagerProxy (com.amap.api.location), a device service
 * no registry here serves, over Android's own LocationManager and Geocoder: requestLocationData answers
 * once, on the main looper, with the newest last known location of any provider and the city the
 * Geocoder gives for it; with no city (null) when none is known, also when there is no location at all.
 */
public class LocationManagerProxy {

    private static final String TAG = "LocationManagerProxy";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<AMapLocationListener> listeners = new CopyOnWriteArraySet<AMapLocationListener>();

    private LocationManagerProxy(Context context) {
        this.context = context;
    }

    public static LocationManagerProxy getInstance(Activity activity) {
        return new LocationManagerProxy(activity.getApplicationContext());
    }

    public void requestLocationData(final String provider, long minTime, float minDistance,
            final AMapLocationListener listener) {
        listeners.add(listener);
        Thread thread = new Thread(() -> {
            Location last = lastKnownLocation();
            final AMapLocation location = last == null ? new AMapLocation(new Location(provider), null)
                    : new AMapLocation(last, city(last));
            mainHandler.post(() -> {
                if (listeners.remove(listener)) {
                    listener.onLocationChanged(location);
                }
            });
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    public void removeUpdates(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                Log.w(TAG, "no permission for " + provider, e);
            }
        }
        return newest;
    }

    @SuppressWarnings("deprecation")
    private String city(Location location) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (Exception e) {
            Log.w(TAG, "geocoding failed", e);
            return null;
        }
    }
}
