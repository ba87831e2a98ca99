package timeformat;

import org.joda.time.DateTimeFieldType;

/** Stand-in for joda-time's DateTimeFormatterBuilder.FixedNumber (a padded number of fixed width). */
public class FixedNumber extends PaddedNumber {
    public FixedNumber(DateTimeFieldType fieldType, int numDigits, boolean signed, int minPrintedDigits) {
        super(fieldType, numDigits, signed, minPrintedDigits);
    }
}
