package streams;

import builtins.BuiltInsVersion;

import java.io.Closeable;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;

/**
 * Stand-in for the stream helpers the built-ins loader uses: kotlin-reflect's
 * BuiltInsBinaryVersion.readFrom and kotlin's closeFinally.
 */
public final class StreamHelpers {
    private StreamHelpers() {
    }

    public static BuiltInsVersion readBuiltInsVersion(InputStream stream) {
        return BuiltInsVersion.of(BuiltInsBinaryVersion.Companion.readFrom(stream).toArray());
    }

    /** Closes the stream; a close failure is added to cause as suppressed. */
    public static void closeSuppressing(Closeable stream, Throwable cause) {
        CloseableKt.closeFinally(stream, cause);
    }
}
