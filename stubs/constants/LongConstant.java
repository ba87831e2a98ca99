package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's LongValue. */
public final class LongConstant extends ConstantValue {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed("kotlin.Long");
    }
}
