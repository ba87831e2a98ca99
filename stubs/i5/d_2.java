// Stands in for play-services' OnFailureListener under its obfuscated name: i gets the task's failure.
package i5;

public interface d_2 {
    void i(Exception exception);
}
