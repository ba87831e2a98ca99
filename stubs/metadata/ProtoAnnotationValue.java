package metadata;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value, a compile-time constant (the same thing as ValueProto). */
public class ProtoAnnotationValue extends ValueProto {
}
