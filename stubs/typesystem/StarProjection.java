package typesystem;

import descriptor.TypeParameterDescriptor;

/** Stand-in for kotlin-reflect's StarProjectionImpl: '*' for a type parameter (typed by its first bound). */
public class StarProjection extends TypeProjection {
    public final TypeParameterDescriptor typeParameter;

    public StarProjection(TypeParameterDescriptor typeParameter) {
        super(Variance.OUT_VARIANCE, typeParameter.getUpperBounds().isEmpty() ? null : typeParameter.getUpperBounds().get(0));
        this.typeParameter = typeParameter;
    }
}
