package descriptors;

import java.util.List;

import types.TypeNode;
import types.model.VarianceModel;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor: its variance and upper bounds. */
public interface TypeParameterSymbol extends ClassifierSymbol {
    VarianceModel variance();

    List<TypeNode> upperBounds();
}
