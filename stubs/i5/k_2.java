// Stands in for play-services' Task under its obfuscated name: g completes it with a result.
package i5;

public interface k_2 {
    void g(Object result);
}
