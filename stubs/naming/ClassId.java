package naming;

/** Stand-in for kotlin-reflect's ClassId: a class's package and relative name. */
public final class ClassId {
    public final String packageName;
    public final String relativeName;

    public ClassId(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike kotlin-reflect's ClassId, equality has no local flag.
        return other instanceof ClassId && ((ClassId) other).packageName.equals(packageName)
                && ((ClassId) other).relativeName.equals(relativeName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + relativeName.hashCode();
    }
}
