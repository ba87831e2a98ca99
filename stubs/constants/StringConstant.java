package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's StringValue. */
public final class StringConstant extends ConstantValue {
    public StringConstant(String value) {
        super(value);
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed("kotlin.String");
    }
}
