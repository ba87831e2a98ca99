package annotation;

/** Stand-in for kotlin-reflect's AnnotationDescriptor (a deserialized annotation). */
public interface AnnotationDescriptor {
}
