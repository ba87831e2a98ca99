package request;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

/**
 * Stand-in for play-services' LocationRequest.Builder as the location call fills it; build() makes
 * the real LocationRequest (bypass, throttle and work source have no public setter there).
 */
public final class LocationRequestBuilder {
    public final long intervalMillis;
    public final long maxUpdateAgeMillis;
    public long minUpdateIntervalMillis = -1L;
    public long durationMillis = Long.MAX_VALUE;
    public int granularity;
    public int priority = 102;
    public boolean bypass;
    public int throttleBehavior;
    public boolean waitForAccurateLocation;
    public WorkSource workSource;

    public LocationRequestBuilder(long intervalMillis, long maxUpdateAgeMillis) {
        this.intervalMillis = intervalMillis;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    public LocationRequestBuilder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        return this;
    }

    /**
     * Granularity and priority are stored without the range checks that play-services' Builder
     * setters make, so a bad value throws only once build() passes it on.
     */
    public LocationRequestBuilder setGranularity(int granularity) {
        this.granularity = granularity;
        return this;
    }

    public LocationRequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest build() {
        LocationRequest.Builder builder = new LocationRequest.Builder(priority, intervalMillis)
                .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
                .setDurationMillis(durationMillis)
                .setGranularity(granularity)
                .setWaitForAccurateLocation(waitForAccurateLocation);
        if (minUpdateIntervalMillis >= 0L) {
            builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis);
        }
        return builder.build();
    }
}
