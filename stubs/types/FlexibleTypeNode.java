package types;

import java.util.List;

/** Stand-in for kotlin-reflect's FlexibleType: a type between a lower and an upper bound. */
public class FlexibleTypeNode extends UnwrappedTypeNode {
    public final SimpleTypeNode lower;
    public final SimpleTypeNode upper;

    public FlexibleTypeNode(SimpleTypeNode lower, SimpleTypeNode upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public TypeConstructorNode constructor() {
        return lower.constructor();
    }

    @Override
    public List<TypeProjectionNode> arguments() {
        return lower.arguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return lower.isMarkedNullable();
    }

    @Override
    public UnwrappedTypeNode withNullability(boolean nullable) {
        // Always builds a flexible type, even when both bounds become equal (String..String? made
        // nullable gives String?..String?), where kotlin-reflect's flexibleType returns that one
        // simple type.
        return new FlexibleTypeNode(lower.withNullability(nullable), upper.withNullability(nullable));
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && ((FlexibleTypeNode) other).lower.equals(lower) && ((FlexibleTypeNode) other).upper.equals(upper);
    }

    @Override
    public int hashCode() {
        return lower.hashCode() * 31 + upper.hashCode();
    }

    @Override
    public String toString() {
        return "(" + lower + ".." + upper + ")";
    }
}
