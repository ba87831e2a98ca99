package metadata;

import constants.ClassLiteral;

import names.ClassIdentifier;
import names.Identifier;

/**
 * Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor under the names the
 * first commit gives its methods: visit(name, class literal), visitEnum (delegateRecord),
 * visitAnnotation (openSubscription), visit(name, value) (setTag), visitArray (getTag) and
 * visitEnd (commit).
 */
public interface ArgumentVisitor {
    void visit(Identifier name, ClassLiteral value);

    void delegateRecord(Identifier name, ClassIdentifier classId, Identifier entryName);

    ArgumentVisitor openSubscription(ClassIdentifier classId, Identifier name);

    void setTag(Identifier name, Object value);

    ArrayVisitor getTag(Identifier name);

    void commit();
}
