// Stands in for kotlin-reflect's ReflectClassStructure.processAnnotationArguments under a
// decompiler's name: each argument of the annotation is handed to the visitor by name.
package annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import header.HeaderVisitor;

public final class AnnotationArguments {
    private AnnotationArguments() {
    }

    public static void visit(HeaderVisitor visitor, Annotation annotation, Class annotationClass) {
        for (Method method : annotationClass.getDeclaredMethods()) {
            try {
                visitor.visit(method.getName(), method.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new UnsupportedOperationException(e);
            }
        }
    }
}
