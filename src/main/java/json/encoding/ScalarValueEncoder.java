/*
 * Writes a single scalar through a ScalarWriter. Kind 0 casts the value to String, and any other
 * kind unboxes it as Boolean. The registry uses 0 and 1 for those two classes, so a value of
 * another type fails its cast.
 */
package json.encoding;

import encoding.ScalarEncoder;
import encoding.ScalarWriter;

import java.io.IOException;

public final class ScalarValueEncoder implements ScalarEncoder {

    public final int kind;

    public ScalarValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        switch (this.kind) {
            case 0:
                ScalarWriter scalarWriter;
                String str = (String) obj;
                scalarWriter = (ScalarWriter) encoder;
                scalarWriter.encodeString(str);
                return;
            default:
                scalarWriter = (ScalarWriter) encoder;
                scalarWriter.encodeBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
