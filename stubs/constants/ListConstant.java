package constants;

import java.util.Collections;
import java.util.List;

import descriptors.ModuleSymbol;
import types.TypeNode;
import types.TypeProjectionNode;
import types.model.VarianceModel;

/** Stand-in for kotlin-reflect's ArrayValue: a list of constants, typed Array<Any> unless told otherwise. */
public class ListConstant extends ConstantValue {
    public ListConstant(List value) {
        super(value);
    }

    /**
     * Always Array<Any> in this stub; kotlin-reflect's ArrayValue takes its type from a function
     * given at construction.
     */
    @Override
    public TypeNode typeIn(ModuleSymbol module) {
        TypeNode array = module.builtIns().typeNamed("kotlin.Array");
        return new types.SimpleTypeNode(array.constructor(),
                Collections.singletonList(new TypeProjectionNode(VarianceModel.INV, module.builtIns().anyType(), false)), false);
    }
}
