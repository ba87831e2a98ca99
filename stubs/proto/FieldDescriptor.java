package proto;

/**
 * Stand-in for protobuf's extension descriptor: field number, type and whether repeated.
 */
public final class FieldDescriptor {
    public final int number;
    public final WireType type;
    public final boolean repeated;

    public FieldDescriptor(int number, WireType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }
}
