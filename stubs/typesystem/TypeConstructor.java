package typesystem;

import java.util.List;

import descriptor.ClassifierDescriptor;
import descriptor.TypeParameterDescriptor;

/** Stand-in for kotlin-reflect's TypeConstructor: its declaration and type parameters. */
public interface TypeConstructor {
    ClassifierDescriptor getDeclarationDescriptor();

    List<TypeParameterDescriptor> getParameters();
}
