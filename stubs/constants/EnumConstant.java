package constants;

import descriptors.ClassSymbol;
import descriptors.ModuleSymbol;
import names.ClassIdentifier;
import names.SymbolName;
import types.TypeNode;
import types.error.ErrorKind;
import types.error.ErrorTypes;

/** Stand-in for kotlin-reflect's EnumValue: an enum entry; its type is the enum class, or an error type when that is missing. */
public final class EnumConstant extends ConstantValue {
    public final ClassIdentifier enumClassId;
    public final SymbolName entryName;

    public EnumConstant(ClassIdentifier enumClassId, SymbolName entryName) {
        super(enumClassId + "." + entryName);
        this.enumClassId = enumClassId;
        this.entryName = entryName;
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        ClassSymbol enumClass = module.findClass(enumClassId);
        return enumClass != null ? enumClass.defaultType()
                : ErrorTypes.createErrorType(ErrorKind.ERROR_CONSTANT_VALUE, enumClassId.toString());
    }
}
