/*
 * Holds the character only, with no printing or parsing, unlike joda-time's.
 */
package timeformat;

/** Stand-in for joda-time's DateTimeFormatterBuilder.CharacterLiteral. */
public class CharacterLiteral implements InternalPrinter, InternalParser {
    public final char value;

    public CharacterLiteral(char value) {
        this.value = value;
    }
}
