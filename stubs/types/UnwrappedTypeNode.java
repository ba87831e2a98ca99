package types;

/** Stand-in for kotlin-reflect's UnwrappedType: a simple or a flexible type. */
public abstract class UnwrappedTypeNode extends TypeNode {
    public abstract UnwrappedTypeNode withNullability(boolean nullable);
}
