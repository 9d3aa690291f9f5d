/*
 * Tracks the device location through the best enabled provider that meets a fixed fine-accuracy
 * criteria, and keeps the latest fix in a field. startAcquiring subscribes to updates and seeds
 * the fix from the provider's last known location, and stopAdquiring unsubscribes.
 * getLastKnowLocation returns whatever was last stored, which may be null before any fix.
 */
package com.peltadex.api.helper;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;

public class LocationHelper {

    public static final String TAG = "telly:LocationHelper";

    /**
     * Shared by every instance: fine accuracy at high power, with no altitude, bearing, speed or
     * cost allowed.
     */
    private static final Criteria sCriteria = new Criteria();
    static {
        sCriteria.setAccuracy(Criteria.ACCURACY_FINE);
        sCriteria.setPowerRequirement(Criteria.POWER_HIGH);
        sCriteria.setAltitudeRequired(false);
        sCriteria.setBearingRequired(false);
        sCriteria.setSpeedRequired(false);
        sCriteria.setCostAllowed(false);
    }

    private final LocationManager mManager;
    private String mProvider;
    private Location mLastLocation;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLastLocation = location;
            L.d(TAG, "New location " +location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationHelper(Context context) {
        mManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        checkProvider();

    }

    public void startAcquiring() {
        checkProvider();
        if (mProvider != null && mManager != null) {
            try {
                // Asks for updates at most every 300000 ms (5 × 60000) with a minimum distance of
                // 0.
                final long FIVE_MINUTES = 5 * 60000;
                mManager.requestLocationUpdates(mProvider, FIVE_MINUTES, 0, mListener);
                mLastLocation = mManager.getLastKnownLocation(mProvider);
            } catch (IllegalArgumentException e) {
                ErrorUtils.report(e);
            }
        }
    }

    public void stopAdquiring() {
        if (mManager != null) {
            mManager.removeUpdates(mListener);
        }
    }

    public Location getLastKnowLocation() {
        L.d(TAG, "Last know location " + mLastLocation);
        return mLastLocation;
    }

    /**
     * getBestProvider is asked only for enabled providers and may return null. The lookup repeats
     * on each call until it finds a provider, which is then kept for good.
     */
    private void checkProvider() {
        if (mProvider == null) {
            mProvider = mManager.getBestProvider(sCriteria, true);
            L.d(TAG, "Provider " +mProvider);
        }
    }
}
