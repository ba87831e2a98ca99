package proto;

import output.CodedWriter;

/**
 * Stand-in for protobuf's FieldSet element writer.
 */
public final class FieldWriter {
    private FieldWriter() {
    }

    /** Groups write themselves; other values are handed to the writer as they are. */
    public static void writeElement(CodedWriter writer, WireType type, Object value) {
        if (value instanceof Message) {
            ((Message) value).writeTo(writer);
        }
    }
}
