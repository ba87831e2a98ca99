// Stands in for an obfuscated play-services success receiver (b4.b_2 kind of i5.e_2): l takes the result.
package a9;

public interface a_2 {
    void l(Object result);
}
