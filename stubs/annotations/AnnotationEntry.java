package annotations;

/**
 * Stand-in for kotlin-reflect's AnnotationDescriptor (an annotation read from class metadata), the
 * element type the annotation-argument visitor (app.ui.StateHolder kind 6) collects.
 */
public class AnnotationEntry {
}
