package names;

/**
 * Stand-in for kotlin-reflect's ClassId (package and relative class name in class metadata),
 * read from its "package/path/Outer.Inner" string form.
 */
public class ClassIdentifier {
    public final String packageName;
    public final String relativeName;
    public final boolean local;

    public ClassIdentifier(String packageName, String relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    public static ClassIdentifier fromString(String string, boolean local) {
        int slash = string.lastIndexOf('/');
        String packageName = slash < 0 ? "" : string.substring(0, slash).replace('/', '.');
        return new ClassIdentifier(packageName, string.substring(slash + 1), local);
    }

    /** e.g. "kotlin.collections.Map.Entry". */
    public String asFqName() {
        // Gives a String, where kotlin-reflect's ClassId gives an FqName.
        return packageName.isEmpty() ? relativeName : packageName + "." + relativeName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier && ((ClassIdentifier) other).packageName.equals(packageName)
                && ((ClassIdentifier) other).relativeName.equals(relativeName)
                && ((ClassIdentifier) other).local == local;
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + (local ? 1 : 0);
    }

    @Override
    public String toString() {
        return packageName.replace('.', '/') + "/" + relativeName;
    }
}
