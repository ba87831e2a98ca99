/*
 * Optional that holds a String value. get() returns that value, and equality and the hash code
 * both follow it.
 */
package app.optional;

public final class Present extends Optional {
    public final Object value;

    /**
     * A null string is stored as given, but it makes equals and hashCode throw
     * NullPointerException.
     */
    public Present(String str) {
        this.value = str;
    }

    @Override // app.optional.Optional
    public final Object get() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        // Only another Present can be equal, and only when the two held values are equal.
        if (obj instanceof Present) {
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        // A fixed offset is added to the value's hash, so a Present and its bare string hash
        // differently.
        return this.value.hashCode() + 1502476572;
    }

    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
