package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's ByteValue. */
public final class ByteConstant extends ConstantValue {
    public ByteConstant(byte value) {
        super(value);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed("kotlin.Byte");
    }
}
