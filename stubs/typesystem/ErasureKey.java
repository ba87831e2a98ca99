package typesystem;

import descriptor.TypeParameterDescriptor;
import erasure.TypeAttributes;

/** Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser.DataToEraseUpperBound (the memo key). */
public final class ErasureKey {
    public final TypeParameterDescriptor typeParameter;
    public final TypeAttributes typeAttr;

    public ErasureKey(TypeParameterDescriptor typeParameter, TypeAttributes typeAttr) {
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErasureKey && ((ErasureKey) other).typeParameter.equals(typeParameter)
                && ((ErasureKey) other).typeAttr.equals(typeAttr);
    }

    @Override
    public int hashCode() {
        return typeParameter.hashCode() * 31 + typeAttr.hashCode();
    }
}
