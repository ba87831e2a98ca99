/*
 * Holds the text only, with no printing or parsing, unlike joda-time's.
 */
package timeformat;

/** Stand-in for joda-time's DateTimeFormatterBuilder.StringLiteral. */
public class StringLiteral implements InternalPrinter, InternalParser {
    public final String value;

    public StringLiteral(String value) {
        this.value = value;
    }
}
