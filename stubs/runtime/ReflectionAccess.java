package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for kotlin's Reflection factory: the KClass of a Java class. */
public final class ReflectionAccess {
    public static final ReflectionAccess factory = new ReflectionAccess();

    public KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
