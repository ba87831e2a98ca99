package versions;

/**
 * Stand-in for kotlin-reflect's VersionRequirement.Version: major.minor.patch, printed as such.
 */
public class VersionNumber {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionNumber(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
