package app.encoding;

import java.io.IOException;

/**
 * The encoder base that PurchaseFragmentViewModel (an object encoder) extends: writes value through
 * the given encoder context (an ObjectEncoder for objects, a ValueEncoder for single values).
 */
public interface ProfileObserver {
    void encode(Object value, Object context) throws IOException;
}
