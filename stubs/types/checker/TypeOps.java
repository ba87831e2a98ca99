package types.checker;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;
import descriptors.TypeParameterSymbol;
import inference.CapturedConstructorNode;
import inference.CapturedTypeNode;
import types.DefinitelyNotNullNode;
import types.DynamicTypeNode;
import types.FlexibleTypeNode;
import types.SimpleTypeNode;
import types.TypeConstructorNode;
import types.TypeNode;
import types.TypeProjectionNode;
import types.TypeUtilities;
import types.UnwrappedTypeNode;
import types.model.ArgumentListModel;
import types.model.CaptureMode;
import types.model.CapturedTypeModel;
import types.model.ConstructorModel;
import types.model.RigidTypeModel;
import types.model.SimpleTypeModel;
import types.model.TypeModel;
import types.model.VarianceModel;

/**
 * Stand-in for the default methods of kotlin-reflect's ClassicTypeSystemContext, as static
 * helpers over this stand-in's type model (TypeNode and its kinds).
 */
public final class TypeOps {
    private TypeOps() {
    }

    public static UnwrappedTypeNode createFlexibleType(TypeContext context, RigidTypeModel lower, RigidTypeModel upper) {
        return TypeUtilities.flexibleType((SimpleTypeNode) lower, (SimpleTypeNode) upper);
    }

    public static SimpleTypeNode upperBound(FlexibleTypeNode type) {
        return type.upper;
    }

    public static SimpleTypeNode lowerBound(FlexibleTypeNode type) {
        return type.lower;
    }

    public static VarianceModel argumentVariance(TypeProjectionNode argument) {
        return argument.variance;
    }

    public static VarianceModel parameterVariance(TypeParameterSymbol parameter) {
        return parameter.variance();
    }

    /** A non-error type must have one argument per parameter of its constructor. */
    public static void validateArguments(SimpleTypeModel type) {
        SimpleTypeNode simple = (SimpleTypeNode) type;
        if (!TypeUtilities.isError(simple) && simple.arguments.size() != simple.constructor.parameters().size()) {
            throw new IllegalStateException("Wrong number of type arguments for " + simple);
        }
    }

    public static void validateType(SimpleTypeModel type) {
        if (!(type instanceof SimpleTypeNode)) {
            throw new IllegalArgumentException("ClassicTypeSystemContext couldn't handle: " + type);
        }
    }

    public static DynamicTypeNode asDynamicType(TypeModel type) {
        return type instanceof DynamicTypeNode ? (DynamicTypeNode) type : null;
    }

    public static FlexibleTypeNode asFlexibleType(TypeModel type) {
        return type instanceof FlexibleTypeNode ? (FlexibleTypeNode) type : null;
    }

    public static SimpleTypeNode asSimpleType(TypeModel type) {
        return type instanceof SimpleTypeNode ? (SimpleTypeNode) type : null;
    }

    public static DefinitelyNotNullNode asDefinitelyNotNull(SimpleTypeModel type) {
        return type instanceof DefinitelyNotNullNode ? (DefinitelyNotNullNode) type : null;
    }

    public static CapturedTypeModel asCapturedType(TypeContext context, RigidTypeModel type) {
        return type instanceof CapturedTypeNode ? (CapturedTypeNode) type : null;
    }

    public static ArgumentListModel asArgumentList(SimpleTypeModel type) {
        return (SimpleTypeNode) type;
    }

    public static UnwrappedTypeNode unwrapType(TypeModel type) {
        return (UnwrappedTypeNode) type;
    }

    public static boolean isDenotable(ConstructorModel constructor) {
        return ((TypeConstructorNode) constructor).isDenotable();
    }

    public static int parametersCount(ConstructorModel constructor) {
        return ((TypeConstructorNode) constructor).parameters().size();
    }

    public static TypeParameterSymbol getParameter(ConstructorModel constructor, int index) {
        return ((TypeConstructorNode) constructor).parameters().get(index);
    }

    public static int argumentsCount(TypeModel type) {
        return ((TypeNode) type).arguments().size();
    }

    public static TypeProjectionNode getArgument(TypeModel type, int index) {
        return ((TypeNode) type).arguments().get(index);
    }

    public static boolean identicalArguments(SimpleTypeModel first, SimpleTypeModel second) {
        return ((SimpleTypeNode) first).arguments == ((SimpleTypeNode) second).arguments;
    }

    public static TypeConstructorNode typeConstructor(TypeModel type) {
        return ((TypeNode) type).constructor();
    }

    public static boolean areEqualConstructors(ConstructorModel first, ConstructorModel second) {
        return first.equals(second);
    }

    public static Collection supertypes(ConstructorModel constructor) {
        return ((TypeConstructorNode) constructor).supertypes();
    }

    public static boolean isError(TypeModel type) {
        return TypeUtilities.isError((TypeNode) type);
    }

    public static boolean isMarkedNullable(TypeModel type) {
        return ((TypeNode) type).isMarkedNullable();
    }

    public static boolean isSimpleMarkedNullable(SimpleTypeModel type) {
        return ((SimpleTypeNode) type).nullable;
    }

    public static SimpleTypeNode withNullability(SimpleTypeModel type, boolean nullable) {
        return ((SimpleTypeNode) type).withNullability(nullable);
    }

    public static TypeModel toNonNullable(TypeContext context, TypeModel type) {
        return ((UnwrappedTypeNode) type).withNullability(false);
    }

    public static boolean isTypeParameterConstructor(ConstructorModel constructor) {
        return ((TypeConstructorNode) constructor).declaration() instanceof TypeParameterSymbol;
    }

    public static boolean isClassConstructor(ConstructorModel constructor) {
        return ((TypeConstructorNode) constructor).declaration() instanceof ClassSymbol;
    }

    public static boolean isIntersectionConstructor(ConstructorModel constructor) {
        return constructor instanceof Intersector.IntersectionConstructor;
    }

    /** This model has no integer literal types (they come only from expressions). */
    public static boolean isIntegerLiteralConstructor(ConstructorModel constructor) {
        // Fixed false, unlike ClassicTypeSystemContext, which is true for an integer literal type
        // constructor.
        return false;
    }

    public static boolean isNothingConstructor(ConstructorModel constructor) {
        return isBuiltIn(constructor, "kotlin.Nothing");
    }

    public static boolean isAnyConstructor(ConstructorModel constructor) {
        return isBuiltIn(constructor, "kotlin.Any");
    }

    private static boolean isBuiltIn(ConstructorModel constructor, String fqName) {
        ClassifierSymbol declaration = ((TypeConstructorNode) constructor).declaration();
        return declaration instanceof ClassSymbol && fqName.equals(((ClassSymbol) declaration).fqName());
    }

    /** True when a bound of the parameter mentions the parameter itself or selfConstructor, at any depth. */
    public static boolean hasRecursiveBounds(TypeParameterSymbol parameter, ConstructorModel selfConstructor) {
        for (TypeNode bound : parameter.upperBounds()) {
            if (mentions(bound, parameter, selfConstructor)) {
                return true;
            }
        }
        return false;
    }

    private static boolean mentions(TypeNode type, TypeParameterSymbol parameter, ConstructorModel selfConstructor) {
        TypeConstructorNode constructor = type.constructor();
        if (constructor.declaration() == parameter || (selfConstructor != null && constructor.equals(selfConstructor))) {
            return true;
        }
        for (TypeProjectionNode argument : type.arguments()) {
            if (!argument.star && mentions(argument.type, parameter, selfConstructor)) {
                return true;
            }
        }
        return false;
    }

    public static UnwrappedTypeNode lowerType(CapturedTypeModel type) {
        return ((CapturedTypeNode) type).lowerType;
    }

    public static CaptureMode captureStatus(CapturedTypeModel type) {
        return ((CapturedTypeNode) type).captureStatus;
    }

    public static CapturedConstructor capturedTypeConstructor(CapturedTypeModel type) {
        return (CapturedConstructorNode) ((CapturedTypeNode) type).constructor;
    }

    public static TypeProjectionNode projection(CapturedConstructorNode constructor) {
        return constructor.projection;
    }

    public static boolean isProjectionNotNull(CapturedTypeModel type) {
        TypeProjectionNode projection = ((CapturedConstructorNode) ((CapturedTypeNode) type).constructor).projection;
        return !projection.star && !projection.type.isMarkedNullable();
    }

    public static boolean isStarProjection(TypeProjectionNode argument) {
        return argument.star;
    }

    public static UnwrappedTypeNode projectionType(TypeContext context, TypeProjectionNode projection) {
        return (UnwrappedTypeNode) projection.type;
    }

    /**
     * Replaces each star or variant argument by a captured type; null when every argument is
     * already invariant (nothing to capture).
     */
    public static SimpleTypeNode captureFromArguments(SimpleTypeModel type) {
        SimpleTypeNode simple = (SimpleTypeNode) type;
        boolean changed = false;
        List<TypeProjectionNode> arguments = new ArrayList<>(simple.arguments.size());
        for (TypeProjectionNode argument : simple.arguments) {
            if (!argument.star && argument.variance == VarianceModel.INV) {
                arguments.add(argument);
                continue;
            }
            changed = true;
            UnwrappedTypeNode lower = !argument.star && argument.variance == VarianceModel.IN
                    ? (UnwrappedTypeNode) argument.type : null;
            // The capture status is fixed to FOR_SUBTYPING, and the captured type gets no
            // supertypes from the parameter's upper bounds, unlike kotlin-reflect, which takes the
            // status as an argument and initializes those supertypes.
            CapturedTypeNode captured = new CapturedTypeNode(new CapturedConstructorNode(argument),
                    CaptureMode.FOR_SUBTYPING, lower, false);
            arguments.add(new TypeProjectionNode(VarianceModel.INV, captured, false));
        }
        return changed ? new SimpleTypeNode(simple.constructor, arguments, simple.nullable) : null;
    }

    /** The constructor's parameters mapped to the type's arguments, by position. */
    public static SupertypePolicy substitutionSupertypePolicy(TypeContext context, SimpleTypeModel type) {
        SimpleTypeNode simple = (SimpleTypeNode) type;
        HashMap<TypeParameterSymbol, TypeProjectionNode> substitution = new HashMap<>();
        List<TypeParameterSymbol> parameters = simple.constructor.parameters();
        for (int i = 0; i < parameters.size() && i < simple.arguments.size(); i++) {
            substitution.put(parameters.get(i), simple.arguments.get(i));
        }
        // Only the map is recorded; unlike kotlin-reflect's substitution policy, nothing here
        // substitutes supertypes as they are visited.
        return new SupertypePolicy(substitution);
    }

    /** The type and all its supertypes (as written, lower bounds of flexible ones), each once. */
    public static Set collectSupertypes(TypeContext context, SimpleTypeModel type) {
        LinkedHashSet<SimpleTypeNode> result = new LinkedHashSet<>();
        ArrayDeque<SimpleTypeNode> queue = new ArrayDeque<>();
        queue.add((SimpleTypeNode) type);
        while (!queue.isEmpty()) {
            SimpleTypeNode current = queue.poll();
            if (!result.add(current)) {
                continue;
            }
            for (TypeNode supertype : current.constructor.supertypes()) {
                queue.add(supertype instanceof FlexibleTypeNode ? ((FlexibleTypeNode) supertype).lower : (SimpleTypeNode) supertype);
            }
        }
        return result;
    }
}
