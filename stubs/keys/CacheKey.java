package keys;

import java.security.MessageDigest;

/** Stand-in for glide's Key: adds its identity to a digest. */
public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}
