package lambda;

import java.util.HashMap;
import java.util.Set;

import app.bridge.MultiHolder;
import builder.BoundSet;
import descriptor.TypeParameterDescriptor;
import erasure.TypeAttributes;
import kotlin.jvm.functions.Function1;
import typesystem.ErasureKey;
import typesystem.TypeProjection;
import typesystem.TypeSubstitutor;

/**
 * Stand-in for a Kotlin lambda class the build numbered by index: 15 is the upper-bound eraser's
 * memoized computation (kotlin-reflect's getErasedUpperBoundInternal) for an ErasureKey.
 */
public final class IndexedFunction implements Function1<Object, Object> {
    public final int index;
    public final Object target;

    public IndexedFunction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke(Object key) {
        if (index != 15) {
            throw new IllegalStateException("No function " + index);
        }
        MultiHolder eraser = (MultiHolder) target;
        TypeParameterDescriptor typeParameter = ((ErasureKey) key).typeParameter;
        TypeAttributes typeAttr = ((ErasureKey) key).typeAttr;
        Set<TypeParameterDescriptor> visited = typeAttr.visitedTypeParameters;
        if (visited != null && visited.contains(typeParameter)) {
            return eraser.getErasedUpperBound(typeAttr);
        }
        BoundSet bounds = eraser.collectUpperBounds(new TypeSubstitutor(new HashMap<>()),
                typeParameter.getUpperBounds(), typeAttr);
        if (bounds == null || bounds.isEmpty()) {
            return eraser.getErasedUpperBound(typeAttr);
        }
        Object first = bounds.iterator().next();
        return first instanceof TypeProjection ? ((TypeProjection) first).getType() : first;
    }
}
