package proto;

/**
 * Stand-in for protobuf's WireFormat.FieldType with its wire tag type.
 */
public enum WireType {
    VARINT(0),
    FIXED64(1),
    LENGTH_DELIMITED(2),
    GROUP(3),
    FIXED32(5);

    public final int tagType;

    WireType(int tagType) {
        this.tagType = tagType;
    }
}
