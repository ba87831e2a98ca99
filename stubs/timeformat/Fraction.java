package timeformat;

import org.joda.time.DateTimeFieldType;

/** Stand-in for joda-time's DateTimeFormatterBuilder.Fraction. */
public class Fraction implements InternalPrinter, InternalParser {
    public final DateTimeFieldType fieldType;
    public final int minDigits;
    public final int maxDigits;

    public Fraction(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        this.fieldType = fieldType;
        this.minDigits = minDigits;
        // maxDigits is kept as given, while joda-time caps it at 18.
        this.maxDigits = maxDigits;
    }
}
