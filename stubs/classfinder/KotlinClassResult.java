package classfinder;

/** Stand-in for kotlin-reflect's ReflectKotlinClass: the Java class a Kotlin class was found as. */
public class KotlinClassResult {
    public final Class<?> javaClass;

    public KotlinClassResult(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
