package digests;

import java.security.MessageDigest;

/** Stand-in for glide's SafeKeyGenerator.PoolableDigestContainer: a reusable digest. */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
