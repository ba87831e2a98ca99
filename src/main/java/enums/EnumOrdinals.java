package enums;

/**
 * Enum values passed as ints (1 for the first constant, 2 for the second, ...; 0 is null):
 * ordinal() gives the constant's ordinal.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
