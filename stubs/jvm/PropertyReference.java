// Stands in for kotlin.jvm.internal.PropertyReference1Impl as the cursor entities (app.cursor.*)
// build it: a reference to a read-only property of the owner class.
package jvm;

import reflect.Property;

public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl implements Property {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
