package constants;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's FloatValue, DoubleValue and BooleanValue. */
public final class PrimitiveConstant extends ConstantValue {
    private final String typeName;

    public PrimitiveConstant(float value) {
        super(value);
        typeName = "kotlin.Float";
    }

    public PrimitiveConstant(double value) {
        super(value);
        typeName = "kotlin.Double";
    }

    /**
     * Takes a boxed Boolean, unlike kotlin-reflect's BooleanValue, which holds a plain boolean.
     */
    public PrimitiveConstant(Boolean value) {
        super(value);
        typeName = "kotlin.Boolean";
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return module.builtIns().typeNamed(typeName);
    }
}
