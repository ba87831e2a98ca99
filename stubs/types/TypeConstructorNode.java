package types;

import java.util.Collection;
import java.util.List;

import descriptors.ClassifierSymbol;
import descriptors.TypeParameterSymbol;
import types.model.ConstructorModel;

/** Stand-in for kotlin-reflect's TypeConstructor: its declaration, parameters and supertypes. */
public interface TypeConstructorNode extends ConstructorModel {
    ClassifierSymbol declaration();

    List<TypeParameterSymbol> parameters();

    Collection<TypeNode> supertypes();

    boolean isDenotable();
}
