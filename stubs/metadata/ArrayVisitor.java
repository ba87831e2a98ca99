package metadata;

/**
 * Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor.
 */
public interface ArrayVisitor {
}
