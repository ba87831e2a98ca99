package resolver;

/** Stand-in for kotlin-reflect's JvmMetadataVersion; DEFAULT is the version this reader knows. */
public final class MetadataVersion {
    public static final MetadataVersion DEFAULT = new MetadataVersion(1, 9, 0);

    public final int major;
    public final int minor;
    public final int patch;

    public MetadataVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
