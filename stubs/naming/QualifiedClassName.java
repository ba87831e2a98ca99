// Stands in for kotlin-reflect's ClassId under a decompiler's name: package, class name relative to
// it, and whether the class is local; asName gives the whole dotted name.
package naming;

public final class QualifiedClassName {
    public final DottedName packageName;
    public final DottedName relativeName;
    public final boolean isLocal;

    public QualifiedClassName(DottedName packageName, DottedName relativeName, boolean isLocal) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.isLocal = isLocal;
    }

    public DottedName asName() {
        return packageName.isRoot() ? relativeName : new DottedName(packageName.name + "." + relativeName.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedClassName && ((QualifiedClassName) other).packageName.equals(packageName)
                && ((QualifiedClassName) other).relativeName.equals(relativeName) && ((QualifiedClassName) other).isLocal == isLocal;
    }

    @Override
    public int hashCode() {
        return (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + (isLocal ? 1 : 0);
    }
}
