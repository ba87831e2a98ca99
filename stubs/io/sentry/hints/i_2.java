// Stands in for an obfuscated class the decompile names io.sentry.hints.i_2, built with a kind.
// Kind 19 (MultiHolder kind 15): the uuid generator a TypeSystemHolder registry keys entries by.
// Kind 5 (TypeSystemHolder kind 3, glide's SafeKeyGenerator): the pool's factory of SHA-256 digests.
package io.sentry.hints;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import digests.DigestHolder;
import entries.StoredEntry;
import store.KeyProvider;

public final class i_2 implements KeyProvider, FactoryPools.Factory<Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object keyOf(StoredEntry entry) {
        return UUID.randomUUID();
    }

    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
