package metadata;

import java.util.List;

/** Stand-in for kotlin-reflect's ProtoBuf.Annotation metadata message (the same thing as AnnotationProto). */
public class ProtoAnnotation extends AnnotationProto {
    public ProtoAnnotation(int id, List<ArgumentProto> arguments) {
        super(id, arguments);
    }
}
