// Stands in for kotlin-reflect's FqName under a decompiler's name: a dot-separated name; ROOT is empty.
package naming;

public final class DottedName {
    public static final DottedName ROOT = new DottedName("");

    public final String name;

    public DottedName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DottedName && ((DottedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
