package ordinal;

/** Stand-in for a Kotlin WhenMappings table: the 0-based ordinal of an enum given as its 1-based number. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int kind) {
        return kind - 1;
    }
}
