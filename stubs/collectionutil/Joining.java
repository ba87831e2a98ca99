package collectionutil;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin's joinToString$default: bit 2 of mask leaves the prefix out, bit 4 the postfix,
 * bit 32 the transform; there is no limit.
 */
public final class Joining {
    private Joining() {
    }

    public static String joinToString(Collection collection, String separator, String prefix, String postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(collection, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
