// Stands in for Tink's PrimitiveRegistry.PrimitiveConstructorIndex under its obfuscated name: the
// pair (key class, primitive class), compared by value.
package y6;

public final class l_2 {
    private final Class keyClass;
    private final Class primitiveClass;

    public l_2(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).keyClass.equals(keyClass) && ((l_2) other).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return keyClass.hashCode() * 31 + primitiveClass.hashCode();
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
