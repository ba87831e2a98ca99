package constants;

/**
 * Stand-in for kotlin-reflect's AnnotationValue: a constant argument whose value is an annotation.
 */
public class AnnotationConstant {
    public final Object value;

    public AnnotationConstant(Object value) {
        this.value = value;
    }
}
