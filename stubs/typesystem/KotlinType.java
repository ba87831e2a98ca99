package typesystem;

import java.util.ArrayList;
import java.util.List;

import types.TypeConstructorNode;
import types.TypeNode;
import types.TypeProjectionNode;
import types.model.VarianceModel;

/**
 * Stand-in for kotlin-reflect's KotlinType: constructor, arguments and its unwrapped form (the same
 * thing as types.TypeNode, answered from these; this model has no nullable types).
 */
public abstract class KotlinType extends TypeNode {
    public abstract TypeConstructor getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract UnwrappedType unwrap();

    @Override
    public TypeConstructorNode constructor() {
        return getConstructor();
    }

    @Override
    public List<TypeProjectionNode> arguments() {
        List<TypeProjectionNode> result = new ArrayList<>();
        for (TypeProjection argument : getArguments()) {
            VarianceModel variance = argument.variance == Variance.IN_VARIANCE ? VarianceModel.IN
                    : argument.variance == Variance.OUT_VARIANCE ? VarianceModel.OUT : VarianceModel.INV;
            result.add(new TypeProjectionNode(variance, argument.type, argument instanceof StarProjection));
        }
        return result;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }
}
