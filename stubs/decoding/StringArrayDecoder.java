// Stands in for kotlin-reflect's BitEncoding under a decompiler's name: decode turns the encoded
// strings back into bytes.
package decoding;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding;

public final class StringArrayDecoder {
    private StringArrayDecoder() {
    }

    public static byte[] decode(String[] data) {
        return BitEncoding.decodeBytes(data);
    }
}
