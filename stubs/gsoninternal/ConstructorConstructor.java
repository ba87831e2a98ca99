// Stands in for the bodies of gson's ConstructorConstructor lambdas that R8 lifted into static
// methods (com.google.gson.internal.ConstructorConstructor has no such public members):
// s = the no-args constructor call, e = the Unsafe allocation fallback.
package gsoninternal;

import com.google.gson.JsonIOException;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorConstructor {
    private ConstructorConstructor() {
    }

    public static Object s(Constructor constructor) {
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw new JsonIOException("Unexpected IllegalAccessException occurred. " + e.getMessage(), e);
        }
    }

    public static Object e(Class type) {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
