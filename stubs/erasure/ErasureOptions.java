package erasure;

/** Stand-in for kotlin-reflect's TypeParameterErasureOptions. */
public class ErasureOptions {
    public boolean leaveNonTypeParameterTypes;
    public boolean intersectUpperBounds;
}
