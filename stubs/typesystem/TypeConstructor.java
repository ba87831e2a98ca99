package typesystem;

import java.util.ArrayList;
import java.util.List;

import descriptor.ClassifierDescriptor;
import descriptor.TypeParameterDescriptor;
import descriptors.ClassifierSymbol;
import descriptors.TypeParameterSymbol;
import types.TypeConstructorNode;

/**
 * Stand-in for kotlin-reflect's TypeConstructor: its declaration and type parameters (the same
 * thing as types.TypeConstructorNode, answered from these).
 */
public interface TypeConstructor extends TypeConstructorNode {
    ClassifierDescriptor getDeclarationDescriptor();

    List<TypeParameterDescriptor> getParameters();

    @Override
    default ClassifierSymbol declaration() {
        return getDeclarationDescriptor();
    }

    @Override
    default List<TypeParameterSymbol> parameters() {
        return new ArrayList<>(getParameters());
    }
}
