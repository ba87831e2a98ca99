// Stands in for an obfuscated dagger provider of RxAndroidBle (TaggedDispatcher): get gives its value.
package lb;

public interface c {
    Object get();
}
