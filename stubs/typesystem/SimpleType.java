package typesystem;

import java.util.List;

/** Stand-in for kotlin-reflect's SimpleType: a constructor applied to arguments. */
public class SimpleType extends UnwrappedType {
    public final TypeConstructor constructor;
    public final List<TypeProjection> arguments;

    public SimpleType(TypeConstructor constructor, List<TypeProjection> arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }
}
