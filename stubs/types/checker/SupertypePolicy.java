package types.checker;

import java.util.Map;

import descriptors.TypeParameterSymbol;
import types.TypeProjectionNode;

/**
 * Stand-in for kotlin-reflect's TypeCheckerState.SupertypesPolicy: how a type's supertypes are
 * computed; the substitution maps the constructor's parameters to the type's arguments (empty:
 * supertypes are taken as written).
 */
public final class SupertypePolicy {
    public final Map<TypeParameterSymbol, TypeProjectionNode> substitution;

    public SupertypePolicy(Map<TypeParameterSymbol, TypeProjectionNode> substitution) {
        this.substitution = substitution;
    }
}
