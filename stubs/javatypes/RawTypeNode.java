package javatypes;

import types.FlexibleTypeNode;
import types.SimpleTypeNode;

/** Stand-in for kotlin-reflect's RawTypeImpl: a Java raw type, flexible between its erased bounds. */
public final class RawTypeNode extends FlexibleTypeNode {
    public RawTypeNode(SimpleTypeNode lower, SimpleTypeNode upper) {
        super(lower, upper);
    }
}
