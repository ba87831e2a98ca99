// Stands in for play-services' OnSuccessListener under its obfuscated name: b gets the task's result.
package i5;

public interface e_2 {
    void b(Object result);
}
