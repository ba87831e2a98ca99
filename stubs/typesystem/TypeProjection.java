package typesystem;

/** Stand-in for kotlin-reflect's TypeProjection: a type argument with its variance. */
public class TypeProjection {
    public final Variance variance;
    public final KotlinType type;

    public TypeProjection(Variance variance, KotlinType type) {
        this.variance = variance;
        this.type = type;
    }

    public KotlinType getType() {
        return type;
    }
}
