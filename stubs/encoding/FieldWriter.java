package encoding;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ObjectEncoderContext: writes named fields; calls chain.
 */
public interface FieldWriter {
    FieldWriter encode(FieldKey fieldKey, Object value) throws IOException;

    FieldWriter encodeLong(FieldKey fieldKey, long value) throws IOException;
}
