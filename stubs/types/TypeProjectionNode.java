package types;

import types.model.VarianceModel;

/** Stand-in for kotlin-reflect's TypeProjection: a type argument with its variance, or a star. */
public final class TypeProjectionNode {
    public final VarianceModel variance;
    public final TypeNode type;
    public final boolean star;

    public TypeProjectionNode(VarianceModel variance, TypeNode type, boolean star) {
        this.variance = variance;
        this.type = type;
        this.star = star;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeProjectionNode && ((TypeProjectionNode) other).variance == variance
                && java.util.Objects.equals(((TypeProjectionNode) other).type, type) && ((TypeProjectionNode) other).star == star;
    }

    @Override
    public int hashCode() {
        return variance.hashCode() * 31 + java.util.Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return star ? "*" : variance == VarianceModel.INV ? type.toString() : variance.name().toLowerCase() + " " + type;
    }
}
