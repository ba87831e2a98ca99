package builtins;

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;

import versions.BinaryVersion;

/**
 * Stand-in for kotlin-reflect's BuiltInsBinaryVersion: INSTANCE is the version this runtime reads.
 */
public final class BuiltInsVersion extends BinaryVersion {
    public static final BuiltInsVersion INSTANCE = of(BuiltInsBinaryVersion.INSTANCE.toArray());

    public BuiltInsVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    /** Missing numbers count as 0, so {1} is 1.0.0. */
    public static BuiltInsVersion of(int[] numbers) {
        return new BuiltInsVersion(numbers.length > 0 ? numbers[0] : 0, numbers.length > 1 ? numbers[1] : 0,
                numbers.length > 2 ? numbers[2] : 0);
    }
}
