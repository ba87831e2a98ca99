package names;

/**
 * Stand-in for kotlin-reflect's FqName: a dotted package or class name.
 */
public final class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
