package descriptor;

import java.util.ArrayList;
import java.util.List;

import descriptors.TypeParameterSymbol;
import types.TypeNode;
import typesystem.KotlinType;

/**
 * Stand-in for kotlin-reflect's TypeParameterDescriptor: its index and upper bounds (the same thing
 * as descriptors.TypeParameterSymbol, whose upperBounds are these bounds).
 */
public interface TypeParameterDescriptor extends ClassifierDescriptor, TypeParameterSymbol {
    int getIndex();

    List<KotlinType> getUpperBounds();

    @Override
    default List<TypeNode> upperBounds() {
        return new ArrayList<>(getUpperBounds());
    }
}
