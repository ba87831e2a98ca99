// Stands in for an obfuscated class the decompile names loader.IndexedAction, built with a kind.
// Kind 19 (MultiHolder kind 15): the uuid generator a TypeSystemHolder registry keys entries by.
package loader;

import java.util.UUID;

import entries.StoredEntry;
import store.KeyProvider;

public final class IndexedAction implements KeyProvider {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object keyOf(StoredEntry entry) {
        return UUID.randomUUID();
    }
}
