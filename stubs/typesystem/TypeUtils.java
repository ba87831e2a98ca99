package typesystem;

import java.util.ArrayList;
import java.util.List;

import descriptor.TypeParameterDescriptor;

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

    // replaceArgumentsWithStarProjections: each argument becomes a star projection of its parameter,
    // on both bounds of a flexible type.
    public static UnwrappedType replaceTypeParameters(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrapped;
            return inheritEnhancement(flexibleType(starArguments(flexible.lowerBound), starArguments(flexible.upperBound)), unwrapped);
        }
        return inheritEnhancement(starArguments((SimpleType) unwrapped), unwrapped);
    }

    private static SimpleType starArguments(SimpleType type) {
        TypeConstructor constructor = type.getConstructor();
        if (constructor.getParameters().isEmpty() || constructor.getDeclarationDescriptor() == null) {
            return type;
        }
        List<TypeProjection> stars = new ArrayList<>();
        for (TypeParameterDescriptor parameter : constructor.getParameters()) {
            stars.add(new StarProjection(parameter));
        }
        return replaceArguments(type, stars, null, 0);
    }

    public static UnwrappedType inheritEnhancement(UnwrappedType type, KotlinType origin) {
        // Returns type unchanged and ignores origin, unlike kotlin-reflect, which wraps the result
        // with origin's enhancement when origin has one.
        return type;
    }
}
