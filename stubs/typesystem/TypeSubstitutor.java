package typesystem;

import java.util.Map;

/** Stand-in for kotlin-reflect's erasure type system: its substitution and how it makes projections. */
public class TypeSubstitutor {
    public final Map<KotlinType, TypeProjection> substitution;

    public TypeSubstitutor(Map<KotlinType, TypeProjection> substitution) {
        this.substitution = substitution;
    }

    public Map<KotlinType, TypeProjection> getSubstitution() {
        return substitution;
    }

    public TypeProjection createProjection(KotlinType type, Variance variance) {
        return new TypeProjection(variance, type);
    }
}
