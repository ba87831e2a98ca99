package inference;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import descriptors.ClassifierSymbol;
import descriptors.TypeParameterSymbol;
import types.TypeConstructorNode;
import types.TypeNode;
import types.TypeProjectionNode;
import types.checker.CapturedConstructor;

/** Stand-in for kotlin-reflect's NewCapturedTypeConstructor: the projection that was captured. */
public final class CapturedConstructorNode implements TypeConstructorNode, CapturedConstructor {
    public final TypeProjectionNode projection;

    public CapturedConstructorNode(TypeProjectionNode projection) {
        this.projection = projection;
    }

    public TypeProjectionNode projection() {
        return projection;
    }

    @Override
    public ClassifierSymbol declaration() {
        return null;
    }

    @Override
    public List<TypeParameterSymbol> parameters() {
        return Collections.emptyList();
    }

    /** An out or invariant projection's type is the captured type's only supertype. */
    @Override
    public Collection<TypeNode> supertypes() {
        return projection.star || projection.variance == types.model.VarianceModel.IN
                ? Collections.emptyList() : Collections.singletonList(projection.type);
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public String toString() {
        return "CapturedType(" + projection + ")";
    }
}
