// Stands in for kotlin-reflect's JVM metadata version under a decompiler's name, backed by
// kotlin-reflect's MetadataVersion: CURRENT is the version this reflect reads.
package versions;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;

public final class FormatVersion {
    public static final FormatVersion CURRENT = new FormatVersion(MetadataVersion.INSTANCE);

    public final MetadataVersion version;

    public FormatVersion(int[] numbers, boolean strictSemantics) {
        this(new MetadataVersion(numbers, strictSemantics));
    }

    private FormatVersion(MetadataVersion version) {
        this.version = version;
    }

    public boolean isCompatible(FormatVersion current) {
        return version.isCompatible(current.version);
    }
}
