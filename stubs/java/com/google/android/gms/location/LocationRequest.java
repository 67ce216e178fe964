/*
 * Stand-in for Google Play services' LocationRequest (see LocationServices): the priority and the
 * shortest interval between the wanted fixes (the interval unless a minimum is set).
 */
package com.google.android.gms.location;

public final class LocationRequest {
    final int priority;
    final long minUpdateIntervalMillis;

    private LocationRequest(int priority, long minUpdateIntervalMillis) {
        this.priority = priority;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    public static final class Builder {
        private final int priority;
        private long minUpdateIntervalMillis;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(priority, minUpdateIntervalMillis);
        }
    }
}
