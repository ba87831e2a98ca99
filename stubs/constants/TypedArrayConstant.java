package constants;

import java.util.List;

import descriptors.ModuleSymbol;
import types.TypeNode;

/** Stand-in for kotlin-reflect's TypedArrayValue: an array constant with the array type it was read as. */
public final class TypedArrayConstant extends ListConstant {
    public final TypeNode type;

    public TypedArrayConstant(List value, TypeNode type) {
        super(value);
        this.type = type;
    }

    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        return type;
    }
}
