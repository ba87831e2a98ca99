package constants;

import descriptors.ModuleSymbol;
import descriptors.annotations.AnnotationData;
import types.TypeNode;
import types.error.ErrorKind;
import types.error.ErrorTypes;

/**
 * Stand-in for kotlin-reflect's AnnotationValue: a constant argument whose value is an annotation;
 * its type is the annotation's type.
 */
public class AnnotationConstant extends ConstantValue {
    public AnnotationConstant(Object value) {
        super(value);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return value instanceof AnnotationData ? ((AnnotationData) value).type
                : ErrorTypes.createErrorType(ErrorKind.ERROR_CONSTANT_VALUE, String.valueOf(value));
    }
}
