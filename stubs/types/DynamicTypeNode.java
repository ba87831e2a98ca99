package types;

/** Stand-in for kotlin-reflect's DynamicType: flexible from Nothing to Any?, whatever nullability is asked. */
public final class DynamicTypeNode extends FlexibleTypeNode {
    public DynamicTypeNode(SimpleTypeNode nothing, SimpleTypeNode nullableAny) {
        super(nothing, nullableAny);
    }

    @Override
    public UnwrappedTypeNode withNullability(boolean nullable) {
        return this;
    }
}
