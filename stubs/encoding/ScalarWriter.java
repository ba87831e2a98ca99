package encoding;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ValueEncoderContext: writes one bare value; calls chain.
 */
public interface ScalarWriter {
    ScalarWriter encodeString(String value) throws IOException;

    ScalarWriter encodeBoolean(boolean value) throws IOException;
}
