package typesystem;

import java.util.List;

/** Stand-in for kotlin-reflect's FlexibleType: a lower and an upper bound (platform types). */
public class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return lowerBound.getArguments();
    }
}
