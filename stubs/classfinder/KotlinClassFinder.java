package classfinder;

/** Stand-in for kotlin-reflect's ReflectKotlinClassFinder: finds classes through a class loader. */
public class KotlinClassFinder {
    public final ClassLoader classLoader;

    public KotlinClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
