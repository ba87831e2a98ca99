package descriptors.annotations;

import java.util.Map;

import annotation.AnnotationDescriptor;
import descriptors.SourceElement;
import types.SimpleTypeNode;

/** Stand-in for kotlin-reflect's AnnotationDescriptorImpl: the annotation's type, its arguments by name, its source. */
public final class AnnotationData implements AnnotationDescriptor {
    public final SimpleTypeNode type;
    public final Map arguments;
    public final SourceElement source;

    public AnnotationData(SimpleTypeNode type, Map arguments, SourceElement source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
