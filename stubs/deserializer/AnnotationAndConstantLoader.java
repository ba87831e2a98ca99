package deserializer;

import metadata.ProtoProperty;
import typesystem.KotlinType;

/** Stand-in for kotlin-reflect's AnnotationAndConstantLoader: annotations plus property constants. */
public interface AnnotationAndConstantLoader extends AnnotationLoader {
    Object loadPropertyConstant(ProtoContainer container, ProtoProperty proto, KotlinType expectedType);

    Object loadAnnotationDefaultValue(ProtoContainer container, ProtoProperty proto, KotlinType expectedType);
}
