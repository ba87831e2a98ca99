package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's CharValue. */
public final class CharConstant extends ConstantValue {
    /**
     * Prints as the bare character here, unlike kotlin-reflect's CharValue, which adds its Unicode
     * code.
     */
    public CharConstant(Character value) {
        super(value);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed("kotlin.Char");
    }
}
