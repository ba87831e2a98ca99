/*
 * Holds the field and style only; joda-time's also prints and parses.
 */
package timeformat;

import org.joda.time.DateTimeFieldType;

/** Stand-in for joda-time's DateTimeFormatterBuilder.TextField. */
public class TextField implements InternalPrinter, InternalParser {
    public final DateTimeFieldType fieldType;
    public final boolean isShort;

    public TextField(DateTimeFieldType fieldType, boolean isShort) {
        this.fieldType = fieldType;
        this.isShort = isShort;
    }
}
