package types;

/** Stand-in for kotlin-reflect's DefinitelyNotNullType: T & Any over its original type. */
public final class DefinitelyNotNullNode extends SimpleTypeNode {
    public final SimpleTypeNode original;

    public DefinitelyNotNullNode(SimpleTypeNode original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }

    @Override
    public SimpleTypeNode withNullability(boolean nullable) {
        return nullable ? original.withNullability(true) : this;
    }
}
