package metadata;

import java.util.List;

import message.ProtoMessage;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation: the annotation class and its arguments. */
public class AnnotationProto extends ProtoMessage {
    public final int id;
    public final List<ArgumentProto> arguments;

    public AnnotationProto(int id, List<ArgumentProto> arguments) {
        this.id = id;
        this.arguments = arguments;
    }
}
