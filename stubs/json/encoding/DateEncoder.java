/*
 * Unlike firebase-encoders-json's timestamp encoder, this holds a lock on the one shared formatter
 * while formatting.
 */
package json.encoding;

import encoding.ScalarEncoder;
import encoding.ScalarWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for firebase-encoders-json's timestamp encoder: a Date as an RFC 3339 UTC string,
 * e.g. "2026-01-02T03:04:05.006Z".
 */
public final class DateEncoder implements ScalarEncoder {
    private static final DateFormat RFC_3339;

    static {
        RFC_3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        RFC_3339.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        String text;
        synchronized (RFC_3339) {
            text = RFC_3339.format((Date) value);
        }
        ((ScalarWriter) context).encodeString(text);
    }
}
