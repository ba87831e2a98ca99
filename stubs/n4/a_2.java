// Stands in for datatransport's Priority and PriorityMapping under their obfuscated name: b maps the
// stored number back to a priority.
package n4;

public enum a_2 {
    DEFAULT, VERY_LOW, HIGHEST;

    public static a_2 b(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values()[value];
    }
}
