package descriptors.packages;

import types.TypeNode;

/** Stand-in for kotlin-reflect's VariableDescriptor: its type. */
public interface VariableSymbol {
    TypeNode getType();
}
