// Stands in for kotlin.jvm.internal.Reflection and its ReflectionFactory: factory.property hands
// back the property reference itself, as the plain (kotlin-reflect-less) factory does.
package jvm;

import reflect.Property;

public final class Reflection {
    public static final Reflection factory = new Reflection();

    public Property property(PropertyReference reference) {
        return reference;
    }
}
