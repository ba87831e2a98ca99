package timeformat;

import org.joda.time.DateTimeFieldType;

/** Stand-in for joda-time's DateTimeFormatterBuilder.UnpaddedNumber. */
public class UnpaddedNumber implements InternalPrinter, InternalParser {
    public final DateTimeFieldType fieldType;
    public final int maxParsedDigits;
    public final boolean signed;

    public UnpaddedNumber(DateTimeFieldType fieldType, int maxParsedDigits, boolean signed) {
        this.fieldType = fieldType;
        this.maxParsedDigits = maxParsedDigits;
        this.signed = signed;
    }
}
