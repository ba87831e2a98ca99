package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's IntValue. */
public final class IntConstant extends ConstantValue {
    public IntConstant(int value) {
        super(value);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed("kotlin.Int");
    }
}
