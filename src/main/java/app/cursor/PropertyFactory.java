package app.cursor;

import jvm.PropertyReference;
import jvm.Reflection;

import reflect.Property;

/** Builds the metadata of one delegated property of a cursor entity through the given factory. */
public final class PropertyFactory {

    public static Property create(Class owner, String name, String signature, int flags, Reflection factory) {
        return factory.property(new PropertyReference(owner, name, signature, flags));
    }
}
