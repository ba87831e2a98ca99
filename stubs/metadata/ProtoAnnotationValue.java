package metadata;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value (a compile-time constant). */
public class ProtoAnnotationValue extends ProtoMessage {
}
