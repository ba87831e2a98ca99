package typesystem;

import java.util.List;

/** Stand-in for kotlin-reflect's KotlinType: constructor, arguments and its unwrapped form. */
public abstract class KotlinType {
    public abstract TypeConstructor getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract UnwrappedType unwrap();
}
