package tags;

/**
 * Stand-in for the tag a Recorder records: a name.
 */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
