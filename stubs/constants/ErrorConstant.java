package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;
import types.error.ErrorKind;
import types.error.ErrorTypes;

/** Stand-in for kotlin-reflect's ErrorValue.ErrorValueWithMessage: a constant that could not be read; its type is an error type. */
public final class ErrorConstant extends ConstantValue {
    public ErrorConstant(String message) {
        super(message);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return ErrorTypes.createErrorType(ErrorKind.ERROR_CONSTANT_VALUE, (String) value);
    }
}
