// Stands in for osmdroid's TileSourcePolicy as the tile downloader reads it: whether the user agent
// is checked and accepted, and when a downloaded tile expires.
package policy;

import java.net.HttpURLConnection;

import org.osmdroid.tileprovider.tilesource.TileSourcePolicy;

public final class TileCachePolicy {
    private final TileSourcePolicy policy;

    public TileCachePolicy(TileSourcePolicy policy) {
        this.policy = policy;
    }

    public boolean checksUserAgent() {
        return policy.normalizesUserAgent();
    }

    public boolean acceptsUserAgent(String userAgent) {
        return policy.acceptsUserAgent(userAgent);
    }

    public static long computeExpiry(HttpURLConnection connection, long now) {
        return new TileSourcePolicy().computeExpirationTime(connection, now);
    }
}
