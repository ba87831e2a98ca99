// Stands in for Glide's Option.CacheKeyUpdater under an obfuscated name: adds an option's value to
// a cache key digest.
package com.bumptech.glide.manager;

import java.security.MessageDigest;

public interface l_2 {
    void update(byte[] bytes, Object value, MessageDigest messageDigest);
}
