package types;

import types.error.ErrorTypes;

/** Stand-in for kotlin-reflect's type helpers (isError, upperIfFlexible, KotlinTypeFactory.flexibleType). */
public final class TypeUtilities {
    private TypeUtilities() {
    }

    public static boolean isError(TypeNode type) {
        return type.constructor() instanceof ErrorTypes.ErrorConstructor;
    }

    public static SimpleTypeNode upperIfFlexible(UnwrappedTypeNode type) {
        return type instanceof FlexibleTypeNode ? ((FlexibleTypeNode) type).upper : (SimpleTypeNode) type;
    }

    /** The same bound twice is that simple type, not a flexible one. */
    public static UnwrappedTypeNode flexibleType(SimpleTypeNode lower, SimpleTypeNode upper) {
        return lower.equals(upper) ? lower : new FlexibleTypeNode(lower, upper);
    }
}
