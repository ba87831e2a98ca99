package timeformat;

import org.joda.time.DateTimeFieldType;

/** Stand-in for joda-time's DateTimeFormatterBuilder.PaddedNumber. */
public class PaddedNumber extends UnpaddedNumber {
    public final int minPrintedDigits;

    public PaddedNumber(DateTimeFieldType fieldType, int maxParsedDigits, boolean signed, int minPrintedDigits) {
        super(fieldType, maxParsedDigits, signed);
        this.minPrintedDigits = minPrintedDigits;
    }
}
