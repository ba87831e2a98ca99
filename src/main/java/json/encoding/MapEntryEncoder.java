/*
 * Acts as a fallback encoder whose behaviour depends on its kind. Kind 1 writes a Map.Entry as an
 * object with key and value fields through the given field writer. Other kinds raise
 * EncodingFailure naming the value's class. The registry's shared fallback uses kind 0, so any
 * type without an encoder ends up there.
 */
package json.encoding;

import descriptors.MapEntry;
import encoding.EncodingFailure;
import encoding.FallbackEncoder;
import encoding.FieldWriter;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements FallbackEncoder {

    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 1 writes a map entry as a key/value object; any other kind rejects the value.
    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingFailure("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                FieldWriter fieldWriter;
                Map.Entry entry = (Map.Entry) obj;
                fieldWriter = (FieldWriter) encoder;
                // The key is encoded as a normal field, so a key object is itself dispatched by
                // its type.
                fieldWriter.encode(MapEntry.KEY, entry.getKey());
                fieldWriter.encode(MapEntry.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingFailure("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
