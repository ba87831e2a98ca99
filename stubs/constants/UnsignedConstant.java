package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's UByteValue, UShortValue, UIntValue and ULongValue: the bits of an unsigned constant. */
public final class UnsignedConstant extends ConstantValue {
    /**
     * Picked by constructor overload, so an int argument always gives kotlin.UInt, never a
     * narrower type.
     */
    private final String typeName;

    public UnsignedConstant(byte value) {
        super(value);
        typeName = "kotlin.UByte";
    }

    public UnsignedConstant(short value) {
        super(value);
        typeName = "kotlin.UShort";
    }

    public UnsignedConstant(int value) {
        super(value);
        typeName = "kotlin.UInt";
    }

    public UnsignedConstant(long value) {
        super(value);
        typeName = "kotlin.ULong";
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed(typeName);
    }
}
