/*
 * Carries the suspended state of LocationFetcher.fetchLocation: the fields hold that call's
 * request settings, client and progress label between suspensions, and resuming feeds the
 * delivered result back into the same call.
 */
package app.location2;

import coroutines.ContinuationFrame;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationRequestContinuation extends ContinuationFrame {
    public int attempt;
    public long fetchTimeoutMillis;
    public boolean forceRefresh;
    public int label;
    public final LocationFetcher owner;
    public Object result;
    public FusedLocationProviderClient locationClient;
    public long maxAgeMillis;
    public boolean useCache;

    public LocationRequestContinuation(LocationFetcher owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchLocation with null and zero arguments, passing this frame as its
        // continuation.
        return owner.fetchLocation(null, 0L, 0L, this);
    }
}
