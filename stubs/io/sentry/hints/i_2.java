// Stands in for an obfuscated class the decompile names io.sentry.hints.i_2, built with a kind.
// Kind 19 (MultiHolder kind 15): the uuid generator a TypeSystemHolder registry keys entries by.
package io.sentry.hints;

import java.util.UUID;

import entries.StoredEntry;
import store.KeyProvider;

public final class i_2 implements KeyProvider {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object keyOf(StoredEntry entry) {
        return UUID.randomUUID();
    }
}
