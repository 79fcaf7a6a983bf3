// Stand-in for Google Play services' LocationRequest, with the members the app calls. The stand-in
// client asks Android's LocationManager for fixes as often as the fastest interval allows.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long fastestInterval;

    /**
     * Only the fastest interval is kept; the priority, the interval and the other values (wait,
     * expiry, update count, distance, accuracy and flags) have nothing to act on in the stand-in.
     */
    public LocationRequest(int priority, long interval, long fastestInterval, boolean waitForAccurateLocation,
                           long expireAt, int maxUpdates, float smallestDisplacement, long maxWaitTime, boolean fastestIntervalExplicitlySet) {
        this.fastestInterval = fastestInterval;
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
