// Stand-in for Google Play services' LocationRequest: the priority and the update intervals.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;

    public LocationRequest() {
    }

    /**
     * Priority and intervals; the other values (wait, expiry, update count, distance, accuracy
     * and flags) are not used by this stand-in.
     */
    public LocationRequest(int priority, long interval, long fastestInterval, boolean waitForAccurateLocation,
                           long expireAt, int maxUpdates, float smallestDisplacement, long maxWaitTime, boolean fastestIntervalExplicitlySet) {
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
