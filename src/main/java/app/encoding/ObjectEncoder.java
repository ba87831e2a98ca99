/*
 * Encodes an object or a long under a field descriptor and returns an encoder, so calls can be
 * chained.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder {
    ObjectEncoder encode(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ObjectEncoder encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
