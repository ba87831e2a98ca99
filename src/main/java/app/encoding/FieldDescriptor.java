/*
 * A value object that names an encoded field and carries a map of extra properties; equality and
 * hashing use both the name and the properties.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Descriptors made here all get an empty map, so two of("id") calls produce equal objects with
     * the same hash.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, and a null name throws NullPointerException here and
        // in equals.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) object;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }
}
