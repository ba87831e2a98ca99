package typesystem;

import java.util.List;

/** Stand-in for kotlin-reflect's TypeSubstitutionKt / KotlinTypeFactory / TypeWithEnhancementKt helpers. */
public final class TypeUtils {
    private TypeUtils() {
    }

    // replaceArguments$default: the annotations argument and mask are not used here.
    public static SimpleType replaceArguments(SimpleType type, List<TypeProjection> arguments, Object annotations, int mask) {
        if (arguments.isEmpty() && type.getArguments().isEmpty()) {
            return type;
        }
        return new SimpleType(type.getConstructor(), arguments);
    }

    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        if (lowerBound == upperBound) {
            return lowerBound;
        }
        return new FlexibleType(lowerBound, upperBound);
    }

    public static UnwrappedType inheritEnhancement(UnwrappedType type, KotlinType origin) {
        return type;
    }
}
