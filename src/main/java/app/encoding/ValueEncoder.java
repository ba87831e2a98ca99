/*
 * Writes a boolean or a string and returns an encoder for chaining; either call may throw
 * IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder encodeBoolean(boolean value) throws IOException;

    ValueEncoder encodeString(String value) throws IOException;
}
