package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's ShortValue. */
public final class ShortConstant extends ConstantValue {
    public ShortConstant(short value) {
        super(value);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed("kotlin.Short");
    }
}
