package metadata;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument: a parameter name and its value. */
public final class ArgumentProto {
    public final int nameId;
    public final ValueProto value;

    public ArgumentProto(int nameId, ValueProto value) {
        this.nameId = nameId;
        this.value = value;
    }
}
