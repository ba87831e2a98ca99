package erasure;

import java.util.Set;

import descriptor.TypeParameterDescriptor;
import typesystem.SimpleType;

/** Stand-in for kotlin-reflect's ErasureTypeAttributes: the default type and the parameters already visited. */
public class TypeAttributes {
    public SimpleType defaultType;
    public Set<TypeParameterDescriptor> visitedTypeParameters;
}
