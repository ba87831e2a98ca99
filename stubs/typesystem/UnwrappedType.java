package typesystem;

/** Stand-in for kotlin-reflect's UnwrappedType (a simple or flexible type, not wrapped). */
public abstract class UnwrappedType extends KotlinType {
    @Override
    public UnwrappedType unwrap() {
        return this;
    }
}
